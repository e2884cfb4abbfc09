/*
 * Checks that choosing a course scheme and pressing submit finishes the scheme screen and opens
 * UploadDocumentActivity1 on that scheme, with the scheme's document types loaded.
 */
package com.ixvotia

import android.widget.Spinner
import android.widget.TextView
import com.ixvotia.activities.DashboardActivity
import com.ixvotia.activities.UploadDocumentActivity1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chosen course scheme is sent (updatecoursescheme) and the upload screen opens on it. */
@RunWith(RobolectricTestRunner::class)
class UpdateCourseSchemeActivityTest {

    @Before
    fun setUp() {
        AppHost.startServer()
        grantStorage()
    }

    @Test
    fun choosingASchemeSendsItAndOpensTheUploadScreen() {
        val scheme = AppHost.openFromDashboard(DashboardActivity.UPLOAD_DOCUMENTS)
        // Position 2 is the scheme that the upload screen's label must then show as ER 2020.
        scheme.findViewById<Spinner>(R.id.spnCourseScheme).setSelection(2)
        scheme.findViewById<TextView>(R.id.btnSubmit).performClick()
        val upload = AppHost.follow(scheme)!!
        assertEquals(UploadDocumentActivity1::class.java, upload.javaClass)
        assertTrue(scheme.isFinishing)
        val spinner = upload.findViewById<Spinner>(R.id.spnCourseScheme)
        // The types arrive after a server reply, so the count is polled until it reaches 8 before
        // any entry is read.
        assertTrue(AppHost.idleUntil { spinner.count == 8 })
        assertEquals("ER 2020", upload.findViewById<TextView>(R.id.txtCourseScheme).text.toString())
        assertEquals("Diploma Exit Examination Result", spinner.getItemAtPosition(5))
    }
}
