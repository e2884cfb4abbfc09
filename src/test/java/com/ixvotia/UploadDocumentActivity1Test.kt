/*
 * Exercises UploadDocumentActivity1 along the path a user takes: dashboard, then the course scheme
 * screen, then the upload screen. open() reaches the upload screen and waits until its
 * document-type spinner has filled. The extra-document and renewal tests also use the top-level
 * helpers upload, rows, row and grantStorage. Uploads, verifies and removals go to the local
 * council server, and their results appear only after its replies, so every check on the list
 * polls with AppHost.idleUntil. A row is read as the texts of one RecyclerView child, in the same
 * column order as the header.
 */
package com.ixvotia

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvotia.activities.DashboardActivity
import com.ixvotia.activities.UpdateCourseSchemeActivity
import com.ixvotia.activities.UploadDocumentActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Course documents: list, pick a file, upload, view, verify, remove, back and next. */
@RunWith(RobolectricTestRunner::class)
class UploadDocumentActivity1Test {

    @Before
    fun setUp() {
        AppHost.startServer()
        grantStorage()
    }

    /** The upload screen as the app opens it: the dashboard's Upload Documents, then the scheme's Next. */
    private fun open(): Activity {
        val scheme = AppHost.openFromDashboard(DashboardActivity.UPLOAD_DOCUMENTS)
        // Position 1 is the scheme the upload screen then labels ER 1991.
        scheme.findViewById<Spinner>(R.id.spnCourseScheme).setSelection(1)
        scheme.findViewById<TextView>(R.id.btnSubmit).performClick()
        val upload = AppHost.follow(scheme)!!
        // Entry 0 is a placeholder, so a count above 1 means the server's types have arrived.
        assertTrue(AppHost.idleUntil { upload.findViewById<Spinner>(R.id.spnCourseScheme).count > 1 })
        return upload
    }

    @Test
    fun listsTheSchemeDocumentsUploadsAPickedFileAndGoesBackOrNext() {
        val a = open()
        assertEquals("ER 1991", a.findViewById<TextView>(R.id.txtCourseScheme).text.toString())
        val spinner = a.findViewById<Spinner>(R.id.spnCourseScheme)
        assertEquals(listOf("Select", "10th Marksheet", "12th Marksheet"), (0..2).map { spinner.getItemAtPosition(it) })
        // Waits until the list has been requested. It then idles for a fixed time on a condition
        // that is never true, so a late reply could still arrive before the list is checked for
        // being empty.
        AppHost.idleUntil { AppHost.server!!.requests("documentlist").isNotEmpty() }
        AppHost.idleUntil(1000) { false }
        assertNull(rows(a).adapter)
        // The loading dialog must be closed even though no documents came back.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        upload(a, 2, "HSC 2015", "marks.pdf")
        assertEquals(listOf("S.No.", "Document", "Remark", "Date", "View", "Verify", "Remove"), AppHost.texts(a.findViewById(R.id.ll_header)))
        assertEquals(listOf("1", "12th Marksheet", "HSC 2015"), row(a, 0).take(3))
        // After a successful upload no file stays picked, so a new upload needs a new pick.
        a.findViewById<Spinner>(R.id.spnCourseScheme).setSelection(1)
        a.findViewById<TextView>(R.id.btnUpload).performClick()
        assertEquals("Please select Image", AppHost.dialogMessage()) // the uploaded file is not sent again

        a.findViewById<TextView>(R.id.btnSubmit).performClick()
        assertEquals(UploadDocumentActivity2::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // Back starts the scheme screen again and finishes this one.
        a.findViewById<TextView>(R.id.btnBack).performClick()
        assertEquals(UpdateCourseSchemeActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
    }

    @Test
    fun viewOpensAPdfInTheBrowserAndAnImageInThePopupVerifyAndRemove() {
        val a = open()
        upload(a, 1, "SSC", "ssc.pdf")
        // A jpg makes View open the image popup rather than the external viewer used for the pdf.
        upload(a, 7, "Passport photo", "photo.jpg")
        val pdf = rows(a).getChildAt(0)
        pdf.findViewById<TextView>(R.id.lbl5).performClick()
        val view = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // A pdf opens in an external viewer, with the file's address URL-encoded as its url query
        // parameter.
        assertTrue(view.dataString!!.startsWith("https://docs.google.com/viewer?url=https%3A%2F%2Ffiles-host.example%2F"))
        val file = view.data!!.getQueryParameter("url")!!
        val prefix = "https://files-host.example/client/allfiles/"
        assertTrue(file, file.startsWith(prefix) && file.endsWith(".pdf"))
        // The part after the files prefix is requested from the local server. upload() wrote each
        // file's own name as its content, so getting back ssc.pdf shows the bytes were stored
        // under that name.
        val served = URL(AppHost.councilUrl + "client/allfiles/" + file.removePrefix(prefix)).readText()
        assertEquals("ssc.pdf", served)

        rows(a).getChildAt(1).findViewById<TextView>(R.id.lbl5).performClick()
        val popup = ShadowDialog.getLatestDialog()
        // The popup dialog's first content child must be an ImageView.
        assertTrue(popup.isShowing && popup.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is ImageView)
        popup.dismiss()

        // Verify reloads the list from the server. The wait checks the row count and the new label
        // together before the toast is read.
        rows(a).getChildAt(0).findViewById<TextView>(R.id.lbl6).performClick()
        assertTrue(AppHost.idleUntil { rows(a).childCount == 2 && row(a, 0)[5] == "Verified" })
        assertEquals("Verified", ShadowToast.getTextOfLatestToast())
        assertEquals("Verify", row(a, 1)[5])

        // Removing row 0 moves the photo to index 0. Removing that last row leaves the list with
        // no adapter at all, not an empty one.
        rows(a).getChildAt(0).findViewById<TextView>(R.id.lbl7).performClick()
        assertTrue(AppHost.idleUntil { rows(a).childCount == 1 && row(a, 0)[1] == "Photograph" })
        assertEquals("Removed", ShadowToast.getTextOfLatestToast())
        rows(a).getChildAt(0).findViewById<TextView>(R.id.lbl7).performClick()
        assertTrue(AppHost.idleUntil { rows(a).adapter == null })
    }

    @Test
    fun missingDocumentTypeNameOrFileStopsTheUpload() {
        val a = open()
        val name = a.findViewById<EditText>(R.id.txtNameOfDocument)
        // With no type chosen, Upload stops at the type check, and the select button does not open
        // the document picker.
        a.findViewById<TextView>(R.id.btnUpload).performClick()
        assertEquals("please select Course Scheme", AppHost.dialogMessage())
        a.findViewById<TextView>(R.id.btnSelectDocument).performClick()
        // peek leaves the queue of started activities untouched. Both no started activity and one
        // with a different action pass.
        assertNotEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(a).peekNextStartedActivityForResult()?.intent?.action)

        a.findViewById<Spinner>(R.id.spnCourseScheme).setSelection(1)
        a.findViewById<TextView>(R.id.btnUpload).performClick()
        // The name check is reported as the field's error, not in a dialog.
        assertEquals("please enter Document Name", name.error.toString())

        name.setText("SSC")
        a.findViewById<TextView>(R.id.btnUpload).performClick()
        assertEquals("Please select Image", AppHost.dialogMessage())
        // Leaves time for any upload that may have been sent. None should be, so the list still
        // has no adapter.
        AppHost.idleUntil(1000) { false }
        assertNull(rows(a).adapter)
    }
}

/**
 * Chooses the document type and name, plays the system picker with a file made here (the screen
 * stops while it shows and then resumes), uploads.
 */
internal fun upload(a: Activity, type: Int, name: String, fileName: String) {
    // Counted first, so the wait below can require exactly one new row. An absent adapter counts
    // as zero.
    val before = rows(a).adapter?.itemCount ?: 0
    a.findViewById<Spinner>(R.id.spnCourseScheme).setSelection(type)
    a.findViewById<EditText>(R.id.txtNameOfDocument).setText(name)
    a.findViewById<TextView>(R.id.btnSelectDocument).performClick()
    val picker = shadowOf(a).nextStartedActivityForResult
    assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
    // The picked file sits under filesDir/picked and holds its own name as text, which the view
    // test reads back from the server.
    val file = File(File(a.filesDir, "picked").apply { mkdirs() }, fileName).apply { writeText(fileName) }
    // The picker result is delivered inside AppHost.away, to match the screen stopping while the
    // system picker shows and resuming afterwards.
    AppHost.away(a) { shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) }
    a.findViewById<TextView>(R.id.btnUpload).performClick()
    // Both the adapter's item count and the laid-out child count must grow by one, since row()
    // reads laid-out children.
    assertTrue(AppHost.idleUntil { (rows(a).adapter?.itemCount ?: 0) == before + 1 && rows(a).childCount == before + 1 })
}

internal fun rows(a: Activity): RecyclerView = a.findViewById(R.id.recycler)

/**
 * i indexes laid-out children, not adapter positions, and the texts come back in column order.
 */
internal fun row(a: Activity, i: Int): List<String> = AppHost.texts(rows(a).getChildAt(i))

/** Storage granted, as the user answers Dexter's request. */
internal fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
