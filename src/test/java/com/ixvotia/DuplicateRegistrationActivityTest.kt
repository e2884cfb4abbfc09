/*
 * Tests the duplicate-certificate request screen, opened from the dashboard for one of two seeded
 * applicants. The screen for 1001 hides the employment part, and the screen for 1002 shows it.
 * Helpers fill the qualification part with fixed values and look up views on the screen that open
 * stores. A submit that passes every check opens the app's web view, and the server's record of
 * that request is compared field by field. A submit that fails shows either a dialog for an
 * unchosen picker or an error on the first empty text field, and starts nothing.
 */
package com.ixvotia

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.ixvotia.activities.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The duplicate certificate request; the employment part for an applicant not employed. */
@RunWith(RobolectricTestRunner::class)
class DuplicateRegistrationActivityTest {
    /**
     * Set by open at the start of each test, before any helper reads it.
     */
    private lateinit var screen: Activity

    @Before
    fun setUp() {
        AppHost.startServer()
    }

    @Test
    fun handsTheRequestToTheBrowser() {
        open("1001")
        val fee = text(R.id.txtFee)
        // The fee arrives from the server after the screen opens, so the test waits until it is
        // shown.
        AppHost.idleUntil { fee.text.isNotEmpty() }
        assertEquals("500", fee.text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.lytEmployee).visibility)
        fillQualification()
        text(R.id.btnSubmit).performClick()

        // The record must match what fillQualification typed, including the ', &, + and / in the
        // school name and roll number, which reach the server through the URL the page fetches.
        assertEquals(200, AppHost.browse(screen))
        val record = AppHost.server!!.requests("duplicatecertificaterequest").single()
        assertEquals("1001", record["applicantid"])
        assertEquals("no", record["chkemployee"])
        // Degree index 2 chosen in fillQualification comes back as "B. Pharm", and mode index 1 as
        // "Regular".
        assertEquals("B. Pharm", record["course"])
        assertEquals("St. Xavier's School & College", record["instname"])
        assertEquals("CBSE", record["instuniversity"])
        assertEquals("Regular", record["educationmode"])
        assertEquals("2016", record["passingyear"])
        assertEquals("R/16+204", record["rollno"])
        assertEquals("500", record["fee"])
    }

    @Test
    fun asksForEachQualificationFieldInOrder() {
        open("1001")
        val submit = text(R.id.btnSubmit)
        // With nothing chosen, the degree spinner's initial selection counts as no choice and the
        // check shows a dialog; empty text fields get a field error instead.
        submit.performClick()
        assertEquals("please select Qualification", AppHost.dialogMessage())
        spinner(R.id.spnDegree).setSelection(1)
        submit.performClick()
        assertEquals("please enter School Name", edit(R.id.txtschoolName).error)
        edit(R.id.txtschoolName).setText("City School")
        submit.performClick()
        assertEquals("please enter Board Name", edit(R.id.txtboardName).error)
        edit(R.id.txtboardName).setText("CBSE")
        submit.performClick()
        assertEquals("please select Mode", AppHost.dialogMessage())
        spinner(R.id.spnMode).setSelection(1)
        submit.performClick()
        assertEquals("please select year of Passing", AppHost.dialogMessage())
        pickYear(screen, R.id.txtyearOfPassing, 2016)
        submit.performClick()
        assertEquals("please enter Roll no.", edit(R.id.txtrollNo).error)
        // No submit got past every check, so the screen started nothing.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun notEmployedApplicantTicksEmploymentAndMustFillIt() {
        open("1002")
        // The screen for 1002 shows the employment part; ticking the box reveals its detail
        // fields, which are checked after the qualification ones.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.lytEmployee).visibility)
        fillQualification()
        screen.findViewById<CheckBox>(R.id.checkEmployed).performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.lytDetailsEmployee).visibility)
        val submit = text(R.id.btnSubmit)
        submit.performClick()
        assertEquals("please enter Employee Name", edit(R.id.txtemployerName).error)
        edit(R.id.txtemployerName).setText("Lake City Medicals")
        submit.performClick()
        assertEquals("please enter Drug License no.", edit(R.id.txtdrugLicenseno).error)
        edit(R.id.txtdrugLicenseno).setText("MP-DL-19-0442")
        submit.performClick()
        assertEquals("please select Date of removal", AppHost.dialogMessage())
        assertNull(shadowOf(screen).nextStartedActivity)

        text(R.id.txtdateOfRemoval).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from zero, so month 1 is February, and the server later gets
        // "05/02/2024" as day/month/year.
        picker.updateDate(2024, 1, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dialog's button click is delivered through a message on the main looper, so idling
        // lets the date reach the field before submit.
        shadowOf(Looper.getMainLooper()).idle()
        submit.performClick()

        assertEquals(200, AppHost.browse(screen))
        val record = AppHost.server!!.requests("duplicatecertificaterequest").single()
        assertEquals("1002", record["applicantid"])
        assertEquals("yes", record["chkemployee"])
        assertEquals("Lake City Medicals", record["employername"])
        assertEquals("MP-DL-19-0442", record["druglicenceno"])
        assertEquals("05/02/2024", record["jobdoj"])
    }

    private fun open(applicantId: String) {
        screen = AppHost.openFromDashboard(DashboardActivity.DUPLICATE_CERTIFICATE, applicantId)
    }

    /**
     * Fills every qualification field with values that pass the screen's checks; the expected
     * record in handsTheRequestToTheBrowser follows from them.
     */
    private fun fillQualification() {
        spinner(R.id.spnDegree).setSelection(2)
        edit(R.id.txtschoolName).setText("St. Xavier's School & College")
        edit(R.id.txtboardName).setText("CBSE")
        spinner(R.id.spnMode).setSelection(1)
        pickYear(screen, R.id.txtyearOfPassing, 2016)
        edit(R.id.txtrollNo).setText("R/16+204")
    }

    private fun text(id: Int) = screen.findViewById<TextView>(id)
    private fun edit(id: Int) = screen.findViewById<EditText>(id)
    private fun spinner(id: Int) = screen.findViewById<Spinner>(id)
}
