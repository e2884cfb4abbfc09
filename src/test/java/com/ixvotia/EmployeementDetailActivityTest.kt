/*
 * Tests the employment-details screen reached from the dashboard. Seeded applicant 1001 opens
 * employed and 1002 unemployed, and the employed radio button enables the seven employer views.
 * Each submit is compared with the message the screen should show, so a failing check and an
 * accepted update through updateemployer are told apart by text. After an update, the tests read
 * the stored record back, either through a freshly loaded dashboard or by reopening the screen
 * once the dashboard returns from the background.
 */
package com.ixvotia

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixvotia.activities.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Employment details open as isemployee says and update through updateemployer. */
@RunWith(RobolectricTestRunner::class)
class EmployeementDetailActivityTest {
    /**
     * These seven views are enabled or disabled together with the employment radio buttons; the
     * List(7) checks compare against them in this order.
     */
    private val employerViews = listOf(R.id.spn_employer_type, R.id.txtemployer_name, R.id.txtemployerAddress,
        R.id.txtdrugLicenseno, R.id.txtdoj, R.id.txtdesignation, R.id.txtplaceofposting)

    @Before
    fun setUp() {
        AppHost.startServer()
    }

    @Test
    fun updatesTheStoredEmployment() {
        val dashboard = AppHost.dashboard("1001")
        // Runs the employment screen while the dashboard sits in the background, then brings the
        // dashboard back and waits until its return has been handled, so the screen reopened below
        // sees the updated record.
        AppHost.away(dashboard) {
            dashboard.onListItemClick(0, DashboardActivity.EMPLOYMENT)
            val a = AppHost.follow(dashboard)!!
            assertTrue(a.findViewById<RadioButton>(R.id.employed_rb).isChecked)
            assertEquals(List(7) { true }, employerViews.map { a.findViewById<View>(it).isEnabled })
            assertEquals(listOf("Private", "City Care Pharmacy", "02/01/2017"),
                listOf(selected(a, R.id.spn_employer_type), text(a, R.id.txtemployer_name), text(a, R.id.txtdoj)))

            choose(a, R.id.spn_employer_type, "Government")
            a.findViewById<EditText>(R.id.txtdesignation).setText("Chief Pharmacist")
            // The expected "05/04/2018" below reads month 3 as 04, so the months passed to
            // pickDate count from zero.
            pickDate(a, 2018, 3, 5)
            assertEquals("Profile Updated", submit(a))
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The dialog's button click is delivered through the main looper, so the looper is
            // idled before checking that the screen finished.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(a.isFinishing)
        }

        // Back on the dashboard, the next screen shows the update (and would send it on).
        dashboard.onListItemClick(0, DashboardActivity.EMPLOYMENT)
        val again = AppHost.follow(dashboard)!!
        assertEquals(listOf("Government", "Chief Pharmacist", "05/04/2018"),
            listOf(selected(again, R.id.spn_employer_type), text(again, R.id.txtdesignation), text(again, R.id.txtdoj)))
    }

    @Test
    fun checksTheEmployerFieldsInTheCodesOrderWhenEmployed() {
        val a = AppHost.openFromDashboard(DashboardActivity.EMPLOYMENT, "1002")
        // Applicant 1002 is stored as not employed, so the screen opens unemployed with all seven
        // views disabled until employed_rb is checked.
        assertTrue(a.findViewById<RadioButton>(R.id.unemployed_rb).isChecked)
        assertEquals(List(7) { false }, employerViews.map { a.findViewById<View>(it).isEnabled })
        a.findViewById<RadioButton>(R.id.employed_rb).isChecked = true
        assertEquals(List(7) { true }, employerViews.map { a.findViewById<View>(it).isEnabled })

        val steps: List<Pair<String, () -> Unit>> = listOf(
            "please select Employer Type" to { choose(a, R.id.spn_employer_type, "Government") },
            "please enter Employer name" to { type(a, R.id.txtemployer_name, "Civil Hospital") },
            "please enter Employer address" to { type(a, R.id.txtemployerAddress, "Hamidia Road, Bhopal") },
            "please enter Drug Licence No." to { type(a, R.id.txtdrugLicenseno, "MP-DL-11-0456") },
            "please select Date of Joining" to { pickDate(a, 2022, 0, 10) },
            "please enter Designation" to { type(a, R.id.txtdesignation, "Pharmacist") },
            "please enter Place of Posting" to { type(a, R.id.txtplaceofposting, "Bhopal") },
        )
        // Each submit must report the first field still missing, and mend then fills it, so the
        // next submit moves on to the next field in the order the screen checks them.
        for ((message, mend) in steps) {
            assertEquals(message, submit(a))
            mend()
        }
        assertEquals("Profile Updated", submit(a))
        // A newly loaded dashboard holds the server's record: isemployee 1, the typed employer,
        // and the date picked as (2022, 0, 10), stored as "10/01/2022".
        val stored = AppHost.dashboard("1002").reg!!.data!![0]!!
        assertEquals(listOf(1, "Civil Hospital", "10/01/2022"), listOf(stored.isemployee, stored.employername, stored.jobdoj1))
    }

    @Test
    fun unemployedRefillsFromTheStoredRecordAndSubmitsAsIs() {
        val a = AppHost.openFromDashboard(DashboardActivity.EMPLOYMENT, "1001")
        // Emptying the name and then choosing unemployed must refill it from the stored record and
        // disable the seven views.
        a.findViewById<EditText>(R.id.txtemployer_name).setText("")
        a.findViewById<RadioButton>(R.id.unemployed_rb).isChecked = true
        assertEquals("City Care Pharmacy", text(a, R.id.txtemployer_name))
        assertEquals(List(7) { false }, employerViews.map { a.findViewById<View>(it).isEnabled })

        assertEquals("Profile Updated", submit(a))
        // Although the field shows the refilled name, the record afterwards holds isemployee 0 and
        // an empty employer name.
        val stored = AppHost.dashboard("1001").reg!!.data!![0]!!
        assertEquals(listOf(0, ""), listOf(stored.isemployee, stored.employername))
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
}
