/*
 * Drives the add-qualification screen under Robolectric, opened from the dashboard entry, against
 * the server that AppHost starts before each test. open waits for the course list; choose waits
 * until a server-loaded spinner offers an item and then pauses so that the choice's own loading
 * can finish. The fill helpers set the study, centre and training fields, and each test then
 * presses Submit and checks the resulting dialog message, the field error, the screen started
 * next, or the request the server recorded. pickDate and pickYear press through the picker dialogs
 * and idle the main looper after OK.
 */
package com.ixvotia

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView
import com.ixvotia.activities.DashboardActivity
import com.ixvotia.activities.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

/** The add-qualification request, its chain of lists and its checks. */
@RunWith(RobolectricTestRunner::class)
class AddQualificationActivityTest {
    /**
     * Reassigned by every open, so the helpers always act on the latest screen.
     */
    private lateinit var screen: Activity

    @Before
    fun setUp() {
        // Runs before each test, so every test starts with its own server.
        AppHost.startServer()
    }

    @Test
    fun handsTheRequestWithEveryFieldEncodedToTheBrowser() {
        open()
        // Waits for the fee to load; the date field shows today in dd/MM/yyyy.
        AppHost.idleUntil { text(R.id.txtFee).text.isNotEmpty() }
        assertEquals("1000", text(R.id.txtFee).text.toString())
        assertEquals(SimpleDateFormat("dd/MM/yyyy").format(Date()), text(R.id.txtDate).text.toString())
        choose(R.id.spnCourse, "M. Pharm")
        // Choosing M. Pharm makes the specialization row visible.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.lytSpecialization).visibility)
        chooseCollege("Pharmacology", "Aravali College of Pharmacy", "Thar Technical University")
        // College details come in after the university choice; the wait covers both the last
        // detail field and the serial number.
        assertTrue(AppHost.idleUntil { text(R.id.txtcollegeBoardCity).text.isNotEmpty() && text(R.id.txtSno).text.isNotEmpty() })
        assertEquals(listOf("Aravali College of Pharmacy", "PCI-RJ-0101", "100", "Private", "Jaipur", "Rajasthan", "Jodhpur"),
            listOf(R.id.txtcollegeName, R.id.txtSno, R.id.txtpciApproval, R.id.txtinstitueCategory, R.id.txtcollegeCity,
                R.id.txtcollegeBoardState, R.id.txtcollegeBoardCity).map { text(it).text.toString() })
        fillStudy(2022, 2024)
        fillCentre("Care & Cure Pharmacy")
        fillTraining("30/06/2023", 6)
        text(R.id.btnSubmit).performClick()

        // browse must give 200 for the screen that Submit started.
        assertEquals(200, AppHost.browse(screen))
        // Exactly one addqualificationrequest is expected. Values with '/', '+', '=', '#', '&' and
        // spaces check that each one arrives intact under the key the request uses.
        val record = AppHost.server!!.requests("addqualificationrequest").single()
        mapOf("applicantid" to "1001", "univeristyid" to "12", "Coursename" to "M. Pharm", "collegeid" to "101",
            "specialization" to "Pharmacology", "AdmissionYear" to "2022", "passingyear" to "2024", "rollno" to "R-22/118",
            "PharmaEnrollNo" to "EN 22+118", "collegestate" to "Rajasthan", "CenterName" to "Care & Cure Pharmacy",
            "DrugLicenseNo" to "RJ/DL=20#11", "CenterAddress" to "MI Road, Jaipur", "CenterCity" to "Jaipur",
            "CenterState" to "Rajasthan", "TrainingHours" to "6", "TrainingPeriodFrom" to "01/01/2023",
            "TrainingPeriodTo" to "30/06/2023", "fee" to "1000").forEach { (key, value) -> assertEquals(key, value, record[key]) }
    }

    @Test
    fun asksForEachMissingChoiceInOrder() {
        open()
        // Each step fills one more field, and the message names the next field still missing. The
        // first step fills nothing, so the course is asked for first; roll and enrollment numbers
        // are filled so that their own checks pass.
        val steps = listOf<Pair<() -> Unit, String>>(
            {} to "please select Course",
            { choose(R.id.spnCourse, "M. Pharm") } to "please select Specialization",
            { choose(R.id.spnSpecialization, "Pharmaceutics") } to "please select College State",
            { choose(R.id.spnClgState, "Rajasthan") } to "please select Institute",
            { choose(R.id.spnInstitute, "Aravali College of Pharmacy") } to "please select University",
            { choose(R.id.spnUniversity, "Thar Technical University"); edit(R.id.txtrollNo).setText("1"); edit(R.id.txtenrollmentNo).setText("2") }
                to "please select year of Admission",
            { pickYear(screen, R.id.txtyearOfAdmission, 2022) } to "please select year of Passing",
            { pickYear(screen, R.id.txtyearOfPassing, 2023); fillCentre("Centre", state = null) } to "please select State",
            { choose(R.id.spnPracticalState, "Gujarat") } to "please select Training from",
            { pickDate(R.id.txttrainingPeriodFrom, "01/01/2023") } to "please select Training to")
        for ((step, message) in steps) {
            step()
            text(R.id.btnSubmit).performClick()
            assertEquals(message, AppHost.dialogMessage())
        }
        // No step may reach the point of starting another screen.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aSpecializationThatNoCollegeOffersLeavesTheCollegeToChoose() {
        open()
        choose(R.id.spnCourse, "M. Pharm")
        // No college offers Pharmacognosy, so the state list fails with "No State found" and the
        // college state is left unchosen.
        choose(R.id.spnSpecialization, "Pharmacognosy")
        assertEquals("No State found", AppHost.dialogMessage())
        fillStudy(2022, 2024)
        fillCentre("Care & Cure Pharmacy")
        fillTraining("30/06/2023", 6)
        text(R.id.btnSubmit).performClick()
        assertEquals("please select College State", AppHost.dialogMessage())
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun yearsOfStudyNeedTheCoursesGap() {
        // The required gap for each course. Passing is set one year short, for example B. Pharm
        // 2018 to 2019; then 2020 passes, and the next check is the centre name, reported as a
        // field error.
        for ((course, gap) in listOf("B. Pharm" to 2, "Pharm D." to 3, "M. Pharm" to 1)) {
            open()
            choose(R.id.spnCourse, course)
            if (course == "M. Pharm") choose(R.id.spnSpecialization, "Pharmaceutics")
            // Pharm D. is taken from a different institute than the other two courses.
            chooseCollege(null, if (course == "Pharm D.") "Marudhar Institute of Pharmaceutical Sciences" else "Aravali College of Pharmacy",
                "Aravali Health Sciences University")
            fillStudy(2018, 2018 + gap - 1)
            text(R.id.btnSubmit).performClick()
            assertEquals("$gap Year Gap Required Between Passing and Year of Admission", AppHost.dialogMessage())
            pickYear(screen, R.id.txtyearOfPassing, 2018 + gap)
            text(R.id.btnSubmit).performClick()
            // The course is the assertion message, so a failure names the course that failed.
            assertEquals(course, "please enter name of Center", edit(R.id.txtnameOfCenter).error)
        }
    }

    @Test
    fun trainingNeeds90DaysWithoutSundaysAnd500Hours() {
        open()
        choose(R.id.spnCourse, "B. Pharm")
        chooseCollege(null, "Marudhar Institute of Pharmaceutical Sciences", "Thar Technical University")
        fillStudy(2018, 2022)
        fillCentre("Marudhar Medicals")
        // From Sunday 01/01/2023: to 14/04 are 103 days with 14 Sundays (89), to 15/04 are 104 (90).
        for ((to, hours, message) in listOf(Triple("14/04/2023", 0, "Minimum 90 days practical training required"),
                Triple("15/04/2023", 0, "please select Training hour"),
                Triple("15/04/2023", 5, "Minimum 500 hours practical training required"))) {
            fillTraining(to, hours)
            text(R.id.btnSubmit).performClick()
            assertEquals(message, AppHost.dialogMessage())
        }
        assertNull(shadowOf(screen).nextStartedActivity)
        // Hour index 6 is the first one that passes; index 5 gives the 500-hour message and index
        // 0 asks for the hours.
        spinner(R.id.spnpracticalHour).setSelection(6)
        text(R.id.btnSubmit).performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    private fun open() {
        screen = AppHost.openFromDashboard(DashboardActivity.ADD_QUALIFICATION)
        // More than one item means the server's courses have arrived.
        AppHost.idleUntil { (screen.findViewById<Spinner>(R.id.spnCourse).adapter?.count ?: 0) > 1 }
    }

    private fun chooseCollege(specialization: String?, institute: String, university: String) {
        specialization?.let { choose(R.id.spnSpecialization, it) }
        choose(R.id.spnClgState, "Rajasthan")
        choose(R.id.spnInstitute, institute)
        choose(R.id.spnUniversity, university)
    }

    private fun fillStudy(admission: Int, passing: Int) {
        edit(R.id.txtrollNo).setText("R-22/118")
        edit(R.id.txtenrollmentNo).setText("EN 22+118")
        pickYear(screen, R.id.txtyearOfAdmission, admission)
        pickYear(screen, R.id.txtyearOfPassing, passing)
    }

    private fun fillCentre(name: String, state: String? = "Rajasthan") {
        edit(R.id.txtnameOfCenter).setText(name)
        edit(R.id.txtdrugLicenseNo).setText("RJ/DL=20#11")
        edit(R.id.txtpracticalAddress).setText("MI Road, Jaipur")
        edit(R.id.txtpracticalCity).setText("Jaipur")
        state?.let { choose(R.id.spnPracticalState, it) }
    }

    private fun fillTraining(to: String, hours: Int) {
        pickDate(R.id.txttrainingPeriodFrom, "01/01/2023")
        pickDate(R.id.txttrainingPeriodTo, to)
        spinner(R.id.spnpracticalHour).setSelection(hours)
    }

    /** Chooses the item once the spinner's list (loaded from the server) offers it. */
    private fun choose(id: Int, item: String) {
        val spinner = spinner(id)
        // Evaluated again on every poll; it gives -1 until an item equal to the given text is
        // offered.
        val position = { (0 until (spinner.adapter?.count ?: 0)).indexOfFirst { spinner.adapter.getItem(it) == item } }
        assertTrue("$item offered", AppHost.idleUntil { position() >= 0 })
        spinner.setSelection(position())
        // The condition never holds, so this waits out the limit of 300 to let the selection's
        // follow-up loading finish.
        AppHost.idleUntil(300) { false }
    }

    private fun pickDate(field: Int, date: String) {
        // "30/06/2023" gives day 30, month 6, year 2023; DatePicker months count from 0, so this
        // calls updateDate(2023, 5, 30).
        val (day, month, year) = date.split("/").map { it.toInt() }
        text(field).performClick()
        // The tap on the field opens the picker, so the latest dialog is that picker.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month - 1, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work that OK posted, so the field shows the date before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(id: Int) = screen.findViewById<TextView>(id)
    private fun edit(id: Int) = screen.findViewById<EditText>(id)
    private fun spinner(id: Int) = screen.findViewById<Spinner>(id)
}

/** Plays the year picker of [field]: taps the field, sets the year, presses OK. */
internal fun pickYear(a: Activity, field: Int, year: Int) {
    // Top-level and internal, so other tests in the module can use the same year picker.
    a.findViewById<TextView>(field).performClick()
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    // The year is set on the picker_year NumberPicker directly, without scrolling.
    dialog.findViewById<NumberPicker>(R.id.picker_year).value = year
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
