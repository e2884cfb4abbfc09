/*
 * Checks the dashboard against the seeded server: what it stores and shows for the signed-in
 * applicant, its banner pager, its menu and search, sharing, and logout. Most tests start from
 * AppHost.dashboard, which marks the login in shared preferences and waits until the applicant is
 * loaded. They then read the intents the dashboard starts instead of launching them. The share
 * test first registers a small provider under the media store's authority, which answers inserts
 * and file opens.
 */
package com.ixvotia

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixvotia.activities.AppActivityClass
import com.ixvotia.activities.ChangeRegistrationCertificateActivity
import com.ixvotia.activities.DashboardActivity
import com.ixvotia.activities.LoginActivity
import com.ixvotia.helpers.CommonSharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The dashboard loads and stores the applicant, swipes banners, opens every screen. */
@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {
    @Before
    fun setUp() {
        AppHost.startServer()
    }

    @Test
    fun loadsAndStoresTheApplicantAndSwipesBanners() {
        val dashboard = AppHost.dashboard("1001")
        // The applicant loaded from the server is also stored in preferences; the header combines
        // name and id, as in "Anita Sharma (1001)".
        val stored = CommonSharedPreference.getDashboardDataClass(RuntimeEnvironment.getApplication())!!
        assertEquals("Anita Sharma", stored.data!![0].applicantName)
        assertEquals("Anita Sharma (1001)", dashboard.findViewById<TextView>(R.id.txtusername).text.toString())
        assertEquals("1001", dashboard.findViewById<TextView>(R.id.txtuser_id).text.toString())

        val pager = dashboard.findViewById<ViewPager2>(R.id.banner_view_pager)
        assertEquals(3, pager.adapter!!.itemCount)
        // The pager moves on by itself. It must reach the last of its three banners and then wrap
        // back to the first, which is why the second wait is asserted.
        AppHost.idleUntil { pager.currentItem == 2 }
        assertTrue(AppHost.idleUntil { pager.currentItem == 0 })
        // Once paused, the pager must stay put: the looper runs the full 1.5 s with a condition
        // that never holds, and the item is still 0.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(dashboard)
        AppHost.idleUntil(1500) { false }
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun menuOpensEveryScreenForTheSignedInApplicant() {
        val dashboard = AppHost.dashboard("1002")
        val menu = dashboard.findViewById<RecyclerView>(R.id.recycle)
        val opened = mutableListOf<String>()
        // Clicks every menu item but the last two and names the intent each one starts. The list
        // below expects fifteen names, so the adapter must hold seventeen items.
        for (i in 0 until menu.adapter!!.itemCount - 2) {
            menu.scrollToPosition(i)
            // An item off screen has no view holder until the RecyclerView lays it out after the
            // scroll, so the test waits for it.
            AppHost.idleUntil { menu.findViewHolderForAdapterPosition(i) != null }
            menu.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            val intent = shadowOf(dashboard).nextStartedActivity
            // Names a screen by the last segment of its class and appends the requesttype extra
            // when present, as in "ChangeRegistrationCertificateActivity/Change Certificate"; two
            // entries open the same class and differ only there.
            opened.add(intent.component!!.shortClassName.substringAfterLast('.') + (intent.getStringExtra("requesttype")?.let { "/$it" } ?: ""))
        }
        assertEquals(listOf("ProfileActivity", "EmployeementDetailActivity", "AddQualificationActivity",
            "UpdateCourseSchemeActivity", "UploadDocumentActivity2", "UploadDocumentRenewalActivity",
            "RestorationActivity", "DuplicateRegistrationActivity", "GoodStandingCertificateActivity",
            "ChangeRegistrationCertificateActivity/Change Certificate",
            "ChangeRegistrationCertificateActivity/Change Registration Certificate", "TrackApplicationActivity",
            "MessageListActivity", "AddQueryActivity", "ChangePasswordActivity"), opened)

        // A fresh dashboard for 1002 opens the change-certificate screen, whose reg field must
        // hold 1002's record, Ravi Kumar.
        val screen = AppHost.openFromDashboard(DashboardActivity.CHANGE_CERTIFICATE, "1002") as AppActivityClass
        assertEquals(ChangeRegistrationCertificateActivity::class.java, screen.javaClass)
        assertEquals("Ravi Kumar", screen.reg!!.data!![0].applicantName)
    }

    @Test
    fun searchListsMatchingEntriesAndOpensThem() {
        val dashboard = AppHost.dashboard()
        val field = dashboard.findViewById<EditText>(R.id.search_src_text)
        val results = dashboard.findViewById<RecyclerView>(R.id.search_recyclerview)
        // Searching "certificate" must show the result list with four entries; clicking the first
        // starts the duplicate-registration screen and hides the list again.
        field.setText("certificate")
        AppHost.idleUntil { results.findViewHolderForAdapterPosition(0) != null }
        assertEquals(View.VISIBLE, results.visibility)
        assertEquals(4, results.adapter!!.itemCount)
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("DuplicateRegistrationActivity", shadowOf(dashboard).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))
        assertEquals(View.GONE, results.visibility)
    }

    @Test
    fun shareAppSendsTheApplicantsId() {
        // Registered under MediaStore.AUTHORITY, so media-store URIs resolved while sharing reach
        // MediaStoreOfTheDevice.
        Robolectric.setupContentProvider(MediaStoreOfTheDevice::class.java, MediaStore.AUTHORITY)
        val dashboard = AppHost.dashboard("1001")
        dashboard.onListItemClick(0, DashboardActivity.SHARE_APP)
        val chooser = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual share intent in EXTRA_INTENT, and its text must name the
        // applicant as "My ID:-1001".
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("My ID:-1001"))
    }

    @Test
    fun logoutAsksThenClearsTheLoginAndOpensLogin() {
        val dashboard = AppHost.dashboard()
        dashboard.onListItemClick(0, DashboardActivity.LOGOUT)
        // The first logout dialog is closed without confirming, so nothing starts and the
        // dashboard stays open.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnclose).performClick()
        assertNull(shadowOf(dashboard).nextStartedActivity)
        assertFalse(dashboard.isFinishing)

        dashboard.onListItemClick(0, DashboardActivity.LOGOUT)
        // Confirming clears the isLogin flag and the stored dashboard data, starts LoginActivity
        // and finishes the dashboard.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit).performClick()
        val context = RuntimeEnvironment.getApplication()
        assertFalse(CommonSharedPreference.getsharedBoolean(context, "isLogin"))
        assertNull(CommonSharedPreference.getDashboardDataClass(context))
        assertEquals(LoginActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        assertTrue(dashboard.isFinishing)
    }

    /** The device's media store, as far as sharing an image needs it: keeps inserted files. */
    class MediaStoreOfTheDevice : ContentProvider() {
        /**
         * Files live in a media folder under the JVM's temp directory, created if absent.
         */
        private val files = File(System.getProperty("java.io.tmpdir"), "media").apply { mkdirs() }
        override fun onCreate() = true
        /**
         * Ignores the values and hands back the URI with a nanoTime-based id appended; that id
         * later names the file openFile uses.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, System.nanoTime())
        /**
         * Opens the file named by the URI's last segment, the id from insert; parseMode turns a
         * write mode such as "w" into flags that include create.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(files, uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode))
        /**
         * Reports one row changed without changing anything, as delete does below; query returns
         * no cursor.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 1
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri) = "image/jpeg"
    }
}
