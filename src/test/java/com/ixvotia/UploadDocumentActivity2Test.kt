/*
 * Checks UploadDocumentActivity2, opened from the dashboard's extra documents entry. It covers the
 * five-entry type list, the refusal to submit with no documents, an upload with a removal, and a
 * successful final submission. It reuses the upload, rows and row helpers of the course document
 * tests.
 */
package com.ixvotia

import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixvotia.activities.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Extra documents uploaded with the request id, then the final submission. */
@RunWith(RobolectricTestRunner::class)
class UploadDocumentActivity2Test {

    @Before
    fun setUp() {
        AppHost.startServer()
        grantStorage()
    }

    /** The message of the alert that a click on [button] brings, once the server answered. */
    private fun alertAfter(button: TextView): String? {
        button.performClick()
        // Only an AlertDialog ends the wait, so any other dialog shown while the request runs is
        // passed over.
        AppHost.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    @Test
    fun uploadsAnExtraDocumentForTheRequestAndSubmitsThem() {
        val a = AppHost.openFromDashboard(DashboardActivity.EXTRA_DOCUMENTS)
        val spinner = a.findViewById<Spinner>(R.id.spnCourseScheme)
        assertTrue(AppHost.idleUntil { spinner.count == 5 })
        assertEquals("Affidavit", spinner.getItemAtPosition(1))
        val submit = a.findViewById<TextView>(R.id.btnSubmit)
        assertEquals("Please upload documents before final submission", alertAfter(submit))

        upload(a, 1, "Affidavit 2019", "affidavit.pdf")
        // Removing the only document puts the list back to no adapter, so after the next upload
        // the gazette row is row 0.
        rows(a).getChildAt(0).findViewById<TextView>(R.id.lbl7).performClick()
        assertTrue(AppHost.idleUntil { rows(a).adapter == null }) // the last one removed, the list is empty
        upload(a, 2, "Gazette 2019", "gazette.pdf")
        assertEquals(listOf("1", "Name Change Gazette", "Gazette 2019"), row(a, 0).take(3))
        // With one document listed, the same submit button now gets Success back.
        assertEquals("Success", alertAfter(submit))
    }
}
