package com.ixvotia

import android.content.Intent
import android.widget.TextView
import com.ixvotia.activities.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Job 12: the change certificate request, its type as the dashboard entry names it. */
@RunWith(RobolectricTestRunner::class)
class ChangeRegistrationCertificateActivityTest {
    @Before
    fun setUp() {
        AppHost.startServer()
    }

    @Test
    fun handsTheRequestOfTheDashboardsTypeToTheBrowser() {
        val screen = AppHost.openFromDashboard(DashboardActivity.CHANGE_REGISTRATION_CERTIFICATE)
        val fee = screen.findViewById<TextView>(R.id.txtFee)
        AppHost.idleUntil { fee.text.isNotEmpty() }
        assertEquals("300", fee.text.toString())
        screen.findViewById<TextView>(R.id.btnSubmit).performClick()

        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(200, browse(intent.dataString!!))
        val record = AppHost.server!!.requests("changecertificaterequest").single()
        assertEquals("1001", record["applicantid"])
        assertEquals("Change Registration Certificate", record["requesttype"])
        assertEquals(fee.text.toString(), record["fee"])
    }

    /** The browser's part: fetch the URL (spaces encoded as a browser does); the HTTP status. */
    private fun browse(url: String): Int =
        (URL(url.replace(" ", "%20")).openConnection() as HttpURLConnection).run { responseCode.also { disconnect() } }
}
