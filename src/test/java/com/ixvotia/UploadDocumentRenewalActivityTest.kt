/*
 * Checks the renewal document screen opened from the dashboard: its types load, an upload adds a
 * row with the chosen type and name, and submit finishes the screen.
 */
package com.ixvotia

import android.widget.Spinner
import android.widget.TextView
import com.ixvotia.activities.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Renewal documents: the renewal list and the renewal upload. */
@RunWith(RobolectricTestRunner::class)
class UploadDocumentRenewalActivityTest {

    @Before
    fun setUp() {
        AppHost.startServer()
        grantStorage()
    }

    @Test
    fun uploadsARenewalDocument() {
        val a = AppHost.openFromDashboard(DashboardActivity.RENEWAL_DOCUMENTS)
        val spinner = a.findViewById<Spinner>(R.id.spnCourseScheme)
        assertTrue(AppHost.idleUntil { spinner.count == 5 })
        assertEquals("Renewal Application Form", spinner.getItemAtPosition(1))

        // Type 3 is the one the row check below expects as Experience Certificate.
        upload(a, 3, "Pharmacy 2021-23", "experience.jpg")
        assertEquals(listOf("1", "Experience Certificate", "Pharmacy 2021-23"), row(a, 0).take(3))
        // Here submit closes the screen instead of showing an alert.
        a.findViewById<TextView>(R.id.btnSubmit).performClick()
        assertTrue(a.isFinishing)
    }
}
