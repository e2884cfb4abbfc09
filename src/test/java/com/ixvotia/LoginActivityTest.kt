/*
 * Robolectric tests of the login screen, reached the way the app reaches it: the splash is
 * launched with nobody signed in and the activity it starts is followed. The sign-in test checks
 * several results of a good sign in: the password sent to checklogin, the flag and applicant id
 * written to shared preferences, and the dashboard start. Refusal tests check field errors in
 * order and that empty fields send no request. A wrong password gives a dialog and leaves the
 * session unset. Sign up is checked by the view intent it fires, and forgot password by the
 * server's text shown in a dialog.
 */
package com.ixvotia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.ixvotia.activities.DashboardActivity
import com.ixvotia.activities.LoginActivity
import com.ixvotia.activities.SplashActivityNew
import com.ixvotia.helpers.CommonSharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** Sign in, sign up, forgot password by registration no. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * The application context, used to read the shared preferences that a sign in writes.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHost.startServer()
    }

    /** Login as the app starts it: the splash routes there when nobody is signed in. */
    private fun login() = AppHost.follow(AppHost.launch(SplashActivityNew::class.java)) as LoginActivity

    /**
     * Shortens the repeated EditText lookups on the login screen.
     */
    private fun Activity.field(id: Int) = findViewById<EditText>(id)

    /** The message of the next message dialog, once the server answered. */
    private fun message(): String? {
        // dialogMessage stays null until some message dialog shows; if none appears in time, null
        // is returned and the caller's assertion fails.
        AppHost.idleUntil { AppHost.dialogMessage() != null }
        return AppHost.dialogMessage()
    }

    /**
     * How many sign-in requests the server has received so far in this test.
     */
    private fun checklogins() = AppHost.server!!.requests("checklogin").size

    @Test
    fun signsInAndOpensTheDashboard() {
        val login = login()
        login.field(R.id.txtDistributor).setText("PR-04512")
        login.field(R.id.txtpassword).setText("Pharm@123")
        login.findViewById<android.view.View>(R.id.btnSignIn).performClick()

        // follow returns the activity the login started, which after a good sign in is the
        // dashboard.
        assertEquals(DashboardActivity::class.java, AppHost.follow(login)!!.javaClass)
        assertEquals("Pharm@123", AppHost.server!!.requests("checklogin").single()["Password"])
        assertTrue(ShadowLog.getLogs().none { "Pharm@123" in it.msg }) // a release build logs no request body
        // Both the session flag and the applicant id must be in shared preferences once the sign
        // in succeeds.
        assertTrue(CommonSharedPreference.getsharedBoolean(context, "isLogin"))
        assertEquals("1001", CommonSharedPreference.getsharedString(context, "applicantid"))
        // Login finishes itself, so it is not left beneath the dashboard.
        assertTrue(login.isFinishing)
    }

    @Test
    fun emptyFieldsAreRefusedWithoutRequestAndWrongPasswordIsRefused() {
        val login = login()
        val number = login.field(R.id.txtDistributor)
        val password = login.field(R.id.txtpassword)
        val signIn = login.findViewById<android.view.View>(R.id.btnSignIn)
        signIn.performClick()
        // The expected text includes its trailing space.
        assertEquals("please enter Pharmacist Registration No. ", number.error?.toString())
        // Only the first empty field gets an error, so the password stays unmarked while the
        // number is empty.
        assertNull(password.error)
        // Forgot password with an empty number reports through a dialog titled "Data Error"
        // instead of a field error.
        login.findViewById<android.view.View>(R.id.txtForgotPasswordNew).performClick()
        assertEquals("Applicant no.", AppHost.dialogMessage())
        assertEquals("Data Error", ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text)
        number.setText("PR-04512")
        signIn.performClick()
        assertEquals("please enter password", password.error?.toString())
        // Idling 500 ms on a condition that never holds gives any stray request time to arrive
        // before the counts are checked.
        AppHost.idleUntil(500) { false }
        assertEquals(0, checklogins())
        assertEquals(0, AppHost.server!!.requests("forgetpassword").size)

        password.setText("Ravi#2020")
        signIn.performClick()
        // A wrong password still reaches the server once; the refusal comes back as a dialog.
        assertEquals("Incorrect ID or Password", message())
        assertEquals(1, checklogins())
        // After the refusal nothing is started, Login stays open and no session flag is stored.
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
        assertFalse(CommonSharedPreference.getsharedBoolean(context, "isLogin"))
    }

    @Test
    fun signUpOpensTheRegistrationPage() {
        val login = login()
        login.findViewById<android.view.View>(R.id.btnSignUp).performClick()
        // Sign up hands the registration page to a browser through an ACTION_VIEW intent typed
        // text/html.
        val page = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("text/html", page.type)
        assertTrue(page.dataString!!.endsWith("/client/registration.aspx"))
    }

    @Test
    fun forgotPasswordShowsTheServersText() {
        val login = login()
        login.field(R.id.txtDistributor).setText("PR-07731")
        login.findViewById<android.view.View>(R.id.txtForgotPasswordNew).performClick()
        assertEquals("Password has been sent to your registered mobile no. ******6780", message())
        // The typed registration number reaches the server as "formno".
        assertEquals("PR-07731", AppHost.server!!.requests("forgetpassword").single()["formno"])
    }
}
