/*
 * Robolectric tests of password recovery reached from the login screen. The form takes a name,
 * registration number, two dates and a mobile number. Submit sends a recoverpassword request, and
 * the server records the OTP it texts as an "sms" request. The tests take the code from the end of
 * that text and type it into the OTP dialog. The right code gives a success message and the screen
 * finishes. A wrong code keeps the dialog, and resend opens a new dialog after a second request.
 * Empty fields are refused in order, the dates through a dialog and the rest on the fields.
 */
package com.ixvotia

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.ixvotia.activities.LoginActivity
import com.ixvotia.activities.RecoverPassword
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Recover the password with the registration details and an OTP. */
@RunWith(RobolectricTestRunner::class)
class RecoverPasswordTest {
    @Before
    fun setUp() {
        AppHost.startServer()
    }

    /**
     * Requests of one kind recorded by the server, oldest first.
     */
    private fun requests(kind: String) = AppHost.server!!.requests(kind)

    /** RecoverPassword as Login opens it from the control [id]. */
    private fun fromLogin(id: Int): RecoverPassword {
        // Login is launched directly here, not through the splash.
        val login = AppHost.launch(LoginActivity::class.java)
        login.findViewById<View>(id).performClick()
        // follow returns the activity Login started from that control.
        return AppHost.follow(login) as RecoverPassword
    }

    private fun RecoverPassword.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun RecoverPassword.pick(id: Int, year: Int, month: Int, day: Int) {
        findViewById<View>(id).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months count from 0, so (2016, 6, 12) is 12 July and (1992, 4, 14) is 14 May, giving
        // 12/07/2016 and 14/05/1992.
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun RecoverPassword.fillAndSubmit() {
        type(R.id.txtName, "Anita Sharma")
        type(R.id.txtRegistrationNo, "PR-04512")
        pick(R.id.txtDateOfRegistration, 2016, 6, 12)
        pick(R.id.txtDateOfBirth, 1992, 4, 14)
        type(R.id.txtMobileNo, "9876543210")
        findViewById<View>(R.id.btnSubmit).performClick()
    }

    /** The OTP dialog once the [n]th OTP was texted, and that OTP. */
    private fun otpDialog(n: Int): Pair<Dialog, String> {
        // Both must hold: the nth text was recorded, and the latest dialog contains the OTP field.
        assertTrue(AppHost.idleUntil { requests("sms").size == n && ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.txtOTP) != null })
        // The OTP is taken as the last six characters of the latest text's body.
        return ShadowDialog.getLatestDialog() to requests("sms").last()["text"]!!.takeLast(6)
    }

    /** The message of the next message dialog, once the server answered. */
    private fun message(): String? {
        // Waits until a message dialog shows; null if none appears in time.
        AppHost.idleUntil { AppHost.dialogMessage() != null }
        return AppHost.dialogMessage()
    }

    private fun Dialog.verify(otp: String) {
        findViewById<EditText>(R.id.txtOTP).setText(otp)
        findViewById<View>(R.id.btnSubmit).performClick()
    }

    @Test
    fun detailsAndTheRightOtpRecoverThePassword() {
        val login = AppHost.launch(LoginActivity::class.java)
        login.findViewById<View>(R.id.btnFirstLogin).performClick()
        // btnFirstLogin also starts RecoverPassword; only the target class of its intent is
        // checked.
        assertEquals(RecoverPassword::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)

        val recover = fromLogin(R.id.txtForgotPassword)
        recover.fillAndSubmit()
        val (dialog, otp) = otpDialog(1)
        assertEquals("12/07/2016", requests("recoverpassword").single()["RegDate"])
        // Both dates reach the server as dd/MM/yyyy with the month shifted from its zero-based
        // value.
        assertEquals("14/05/1992", requests("recoverpassword").single()["dob"])
        dialog.verify(otp)
        assertEquals("OTP verified. Your password has been sent to your registered mobile no. ******3210", message())
        // The OTP the user typed is exactly the one sent to the server for verification.
        assertEquals(otp, requests("verifyotp").single()["otp"])
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the success dialog finishes the screen.
        assertTrue(AppHost.idleUntil { recover.isFinishing })
    }

    @Test
    fun wrongOtpKeepsTheDialogAndResendAsksAgain() {
        val recover = fromLogin(R.id.txtForgotPassword)
        recover.fillAndSubmit()
        val (first, _) = otpDialog(1)
        // Five digits, so it cannot match the six-character OTP.
        first.verify("12345")
        assertEquals("Invalid OTP", message())
        // The OTP dialog stays open after a wrong code, so the user can retry.
        assertTrue(first.isShowing)

        first.findViewById<View>(R.id.txtResend).performClick()
        val (second, otp) = otpDialog(2)
        // Resend opens a fresh dialog and repeats the recoverpassword request, so two are
        // recorded.
        assertNotSame(first, second)
        assertEquals(2, requests("recoverpassword").size)
        second.verify(otp)
        assertTrue(message()!!.startsWith("OTP verified"))
    }

    @Test
    fun emptyFieldsAreRefusedInOrderWithoutRequest() {
        val recover = fromLogin(R.id.txtForgotPassword)
        val submit = recover.findViewById<View>(R.id.btnSubmit)
        fun error(id: Int) = recover.findViewById<EditText>(id).error?.toString()
        submit.performClick()
        assertEquals("please enter Name", error(R.id.txtName))
        assertNull(error(R.id.txtRegistrationNo))
        recover.type(R.id.txtName, "Anita Sharma")
        submit.performClick()
        assertEquals("please enter Registration no.", error(R.id.txtRegistrationNo))
        recover.type(R.id.txtRegistrationNo, "PR-04512")
        submit.performClick()
        // Missing dates are reported in a dialog, not as a field error.
        assertEquals("please select Date of Registration", AppHost.dialogMessage())
        recover.pick(R.id.txtDateOfRegistration, 2016, 6, 12)
        submit.performClick()
        assertEquals("please select Date of Birth", AppHost.dialogMessage())
        recover.pick(R.id.txtDateOfBirth, 1992, 4, 14)
        submit.performClick()
        assertEquals("please enter Mobile no.", error(R.id.txtMobileNo))
        // Idles 500 ms so any request sent anyway would be recorded before counting.
        AppHost.idleUntil(500) { false }
        assertEquals(0, requests("recoverpassword").size)
    }
}
