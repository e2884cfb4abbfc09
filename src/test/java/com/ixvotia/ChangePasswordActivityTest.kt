/*
 * Drives the change-password screen, opened from the dashboard, against a server restarted from
 * its seed before each test. Each test checks both what the screen shows and what the server
 * recorded. Local helpers fill the three password fields and press submit, wait for the dialog
 * that reports the outcome, and sign in through the login screen so that a changed password can be
 * tried afterwards. One test follows a successful change through to signing in with the new
 * password and being refused with the old one. The other walks the field checks in order before
 * any request is sent.
 */
package com.ixvotia

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.ixvotia.activities.DashboardActivity
import com.ixvotia.activities.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Change the password from the dashboard. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {
    @Before
    fun setUp() {
        AppHost.startServer()
    }

    /**
     * Lists every changepassword call the server has recorded since startServer, as field maps;
     * the count tells whether the screen reached the server at all.
     */
    private fun requests() = AppHost.server!!.requests("changepassword")

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.submit(old: String, new: String, repeat: String) {
        type(R.id.txtoldPassword, old)
        type(R.id.txtnew_password, new)
        type(R.id.txtrepeatNewPassword, repeat)
        findViewById<View>(R.id.btnSubmit).performClick()
    }

    /** The message of the next message dialog, once the server answered. */
    private fun message(): String? {
        // dialogMessage waits only until some dialog shows; this outer wait also lets the looper
        // settle for two turns with no call under way before the text is read.
        AppHost.idleUntil { AppHost.dialogMessage() != null }
        return AppHost.dialogMessage()
    }

    private fun signIn(password: String): LoginActivity {
        val login = AppHost.launch(LoginActivity::class.java)
        login.type(R.id.txtDistributor, "PR-04512")
        login.type(R.id.txtpassword, password)
        login.findViewById<View>(R.id.btnSignIn).performClick()
        return login
    }

    @Test
    fun changesThePasswordThatSigningInThenTakes() {
        val screen = AppHost.openFromDashboard(DashboardActivity.CHANGE_PASSWORD)
        screen.submit("Pharm@123", "Neem#2025", "Neem#2025")
        assertEquals("Password changed successfully", message())
        assertEquals("1001", requests().single()["applicantid"])
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Pressing the dialog's positive button must finish the screen; the assertion fails if it
        // is still open after the default ten seconds.
        assertTrue(AppHost.idleUntil { screen.isFinishing })

        // The server keeps the new password, so signing in with it leads on to the dashboard. The
        // old one, on the next line, gets the refusal dialog and leaves the login screen open.
        assertEquals(DashboardActivity::class.java, AppHost.follow(signIn("Neem#2025"))!!.javaClass)
        val refused = signIn("Pharm@123")
        assertEquals("Incorrect ID or Password", message())
        assertFalse(refused.isFinishing)
    }

    @Test
    fun emptyOrUnmatchedFieldsAreRefusedAndAWrongOldPasswordGetsTheServersRefusal() {
        val screen = AppHost.openFromDashboard(DashboardActivity.CHANGE_PASSWORD)
        fun error(id: Int) = screen.findViewById<EditText>(id).error?.toString()
        // Checks stop at the first empty field, so with all three empty only the old-password
        // field carries an error and the new-password field has none.
        screen.submit("", "", "")
        assertEquals("please enter old password", error(R.id.txtoldPassword))
        assertNull(error(R.id.txtnew_password))
        screen.submit("Pharm@123", "", "")
        assertEquals("please enter new password", error(R.id.txtnew_password))
        screen.submit("Pharm@123", "Neem#2025", "")
        assertEquals("please re-enter new password", error(R.id.txtrepeatNewPassword))
        // A mismatch between the new and repeated passwords is reported in a dialog rather than as
        // a field error.
        screen.submit("Pharm@123", "Neem#2025", "Neem#2026")
        assertEquals("Password not matched", message())
        // Runs the looper for the full half second, since the condition never holds, so a request
        // from any submit above would be on record by the count below.
        AppHost.idleUntil(500) { false }
        assertEquals(0, requests().size)

        // Fields that pass every local check but carry a wrong old password go to the server once,
        // and its refusal comes back as the dialog message.
        screen.submit("Ravi#2020", "Neem#2025", "Neem#2025")
        assertTrue(AppHost.idleUntil { requests().size == 1 })
        assertEquals("Old password is incorrect", message())
    }
}
