/*
 * Robolectric tests of the profile screen, plus helpers that drive spinners, the date picker and
 * submit. The screen fills the stored applicant's fields, loads the state list and then the
 * district list for the chosen state. Each test therefore waits until districts exist beyond the
 * placeholder before acting. The first test edits fields, saves, confirms the dialog and reads the
 * saved record back through the dashboard. The second blanks fields and then submits repeatedly,
 * one step at a time. It expects the next validation message each time and repairs that field
 * before the next submit, which proves the order of the checks. submit clears old errors and
 * returns the first field error, else the message of a newly shown dialog.
 */
package com.ixvotia

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixvotia.activities.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The profile shows the stored applicant, loads states then districts, and updates. */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    @Before
    fun setUp() {
        AppHost.startServer()
    }

    @Test
    fun showsTheStoredProfileAndUpdatesIt() {
        val a = AppHost.openFromDashboard(DashboardActivity.PROFILE, "1001")
        // Districts load after the state is known, so more than the placeholder item means both
        // loads have finished.
        assertTrue(AppHost.idleUntil { items(a, R.id.spn_district).size > 1 })
        assertEquals("Anita Sharma", a.findViewById<TextView>(R.id.txtname).text.toString())
        assertEquals("Sunita Sharma", a.findViewById<EditText>(R.id.txtmother_name).text.toString())
        // Item 0 of each spinner is the placeholder and the rest come from the server.
        assertEquals(listOf("Select State", "Rajasthan", "Madhya Pradesh", "Gujarat", "Uttar Pradesh"), items(a, R.id.spn_state))
        assertEquals("Rajasthan", selected(a, R.id.spn_state))
        assertEquals("Rajasthan", selected(a, R.id.spn_domicile_state))
        assertEquals(listOf("Select City", "Ajmer", "Jaipur", "Jodhpur", "Kota", "Udaipur"), items(a, R.id.spn_district))
        assertEquals("Jaipur", selected(a, R.id.spn_district))
        assertEquals("General", selected(a, R.id.spn_caste))
        assertEquals("Married", selected(a, R.id.spn_martial_status))
        assertFalse(a.findViewById<View>(R.id.employeeLayout).isShown) // iscompleteprofile "1"

        a.findViewById<EditText>(R.id.txtmother_name).setText("Sunita Devi")
        a.findViewById<EditText>(R.id.txtcity).setText("Surat")
        choose(a, R.id.spn_martial_status, "Unmarried")
        // Choosing a state reloads the district list, so the test waits for "Surat" to appear
        // before choosing it.
        choose(a, R.id.spn_state, "Gujarat")
        assertTrue(AppHost.idleUntil { "Surat" in items(a, R.id.spn_district) })
        choose(a, R.id.spn_district, "Surat")
        assertEquals("Profile Updated", submit(a))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the OK click's handler run, which finishes the screen.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(a.isFinishing)

        // The record read back through the dashboard shows what the server kept; "Private" was not
        // edited, so the rest of the record survives the update.
        val stored = AppHost.dashboard("1001").reg!!.data!![0]!!
        assertEquals(listOf("Sunita Devi", "Surat", "Gujarat", "Unmarried", "Private"),
            listOf(stored.motherName, stored.cityC, stored.stateC, stored.maritalStatus, stored.employeetype))
    }

    @Test
    fun checksEachFieldInTheCodesOrder() {
        val a = AppHost.openFromDashboard(DashboardActivity.PROFILE, "1002")
        assertTrue(AppHost.idleUntil { items(a, R.id.spn_district).size > 1 })
        assertTrue(a.findViewById<View>(R.id.employeeLayout).isShown) // iscompleteprofile "0"
        // With employed checked, the step list below goes on to the employer fields.
        a.findViewById<RadioButton>(R.id.employed_rb).isChecked = true
        // Emptying these texts and setting the spinners to placeholder item 0 makes each of them
        // fail its check.
        for (id in listOf(R.id.txtcity, R.id.txtmobile_no, R.id.txtemail)) a.findViewById<EditText>(id).setText("")
        for (id in listOf(R.id.spn_state, R.id.spn_domicile_state, R.id.spn_caste, R.id.spn_martial_status)) {
            a.findViewById<Spinner>(id).setSelection(0)
        }
        // Each pair holds the message the next submit must return and the edit that clears it. The
        // screen reports only the first failure, so this list order is the order of the checks.
        val steps: List<Pair<String, () -> Unit>> = listOf(
            "please enter Mother's name" to { type(a, R.id.txtmother_name, "Kamla Devi") },
            "please enter City " to { type(a, R.id.txtcity, "Surat") },
            "please select State" to {
                choose(a, R.id.spn_state, "Gujarat")
                assertTrue(AppHost.idleUntil { "Surat" in items(a, R.id.spn_district) })
            },
            "please select District" to { choose(a, R.id.spn_district, "Surat") },
            "please select Domicile state" to { choose(a, R.id.spn_domicile_state, "Gujarat") },
            "please enter Mobile no. " to { type(a, R.id.txtmobile_no, "9123456780") },
            "please enter Email id " to { type(a, R.id.txtemail, "ravi@example.com") },
            "please select Caste" to { choose(a, R.id.spn_caste, "OBC") },
            "please select Material status" to { choose(a, R.id.spn_martial_status, "Married") },
            "please select Employer Type" to { choose(a, R.id.spn_employer_type, "Government") },
            "please enter Employer name" to { type(a, R.id.txtemployer_name, "Civil Hospital") },
            "please enter Employer address" to { type(a, R.id.txtemployerAddress, "Ring Road, Surat") },
            "please enter Drug Licence No." to { type(a, R.id.txtdrugLicenseno, "GJ-DL-05-2231") },
            "please select Date of Joining" to { pickDate(a, 2021, 6, 1) },
            "please enter Designation" to { type(a, R.id.txtdesignation, "Pharmacist") },
            "please enter Place of Posting" to { type(a, R.id.txtplaceofposting, "Surat") },
        )
        // Submit, compare the message, then repair that one field; a wrong order fails at the
        // first mismatch.
        for ((message, mend) in steps) {
            assertEquals(message, submit(a))
            mend()
        }
        // DatePicker months count from 0, so month 6 is July and the field reads 01/07/2021.
        assertEquals("01/07/2021", a.findViewById<TextView>(R.id.txtdoj).text.toString())
        assertEquals("Profile Updated", submit(a))
        val stored = AppHost.dashboard("1002").reg!!.data!![0]!!
        // isemployee 1 and the employer fields come from the employed branch filled in above.
        assertEquals(listOf(1, "Government", "Civil Hospital", "01/07/2021", "Kamla Devi"),
            listOf(stored.isemployee, stored.employeetype, stored.employername, stored.jobdoj1, stored.motherName))
    }

    private fun items(a: Activity, id: Int): List<String> {
        // A spinner with no adapter yet gives an empty list, so idleUntil predicates can run
        // before loading ends.
        val adapter = a.findViewById<Spinner>(id).adapter ?: return emptyList()
        return (0 until adapter.count).map { adapter.getItem(it).toString() }
    }
}

/**
 * Null when nothing is selected.
 */
internal fun selected(a: Activity, id: Int) = a.findViewById<Spinner>(id).selectedItem?.toString()

internal fun choose(a: Activity, id: Int, item: String) {
    val spinner = a.findViewById<Spinner>(id)
    // first throws when the item is absent, so a missing entry fails the test right away.
    spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it).toString() == item })
    // Idling runs the selection listeners, such as a state choice starting the district load.
    shadowOf(Looper.getMainLooper()).idle()
}

internal fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

/** Plays the joining-date picker: taps the field, sets the date, presses OK. */
internal fun pickDate(a: Activity, year: Int, month: Int, day: Int) {
    a.findViewById<View>(R.id.txtdoj).performClick()
    val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
    // Months count from 0 here, as in DatePicker.
    picker.updateDate(year, month, day)
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Submits; what the screen then shows: a field's error, else the message of a new dialog. */
internal fun submit(a: Activity): String? {
    val fields = editTexts(a.window.decorView)
    // Clearing errors first keeps an error from an earlier submit from being taken as this one's.
    fields.forEach { it.error = null }
    // The dialog showing before the click, so only a dialog opened by this submit counts as the
    // answer.
    val before = ShadowDialog.getLatestDialog()
    a.findViewById<View>(R.id.btnSubmit).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    // Fields are scanned in view-tree order, and the first one with an error wins; with no error
    // the server's answer is awaited.
    fields.firstOrNull { it.error != null }?.let { return it.error.toString() }
    // Waits for a showing AlertDialog that differs from the one noted before the click.
    AppHost.idleUntil { ShadowDialog.getLatestDialog().let { it is AlertDialog && it !== before && it.isShowing } }
    return AppHost.dialogMessage()
}

/**
 * Collects every EditText in the tree, depth first.
 */
private fun editTexts(v: View): List<EditText> = when (v) {
    is EditText -> listOf(v)
    is ViewGroup -> (0 until v.childCount).flatMap { editTexts(v.getChildAt(it)) }
    else -> emptyList()
}
