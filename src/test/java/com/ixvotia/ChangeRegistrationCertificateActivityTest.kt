/*
 * Opens the change-registration-certificate entry from the dashboard, reads the fee the screen
 * loads and submits. It then checks that the page opened in the app's web view fetched with status
 * 200, and that the server recorded one request of the entry's type carrying the applicant and the
 * shown fee.
 */
package com.ixvotia

import android.widget.TextView
import com.ixvotia.activities.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The change certificate request, its type as the dashboard entry names it. */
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
        // The fee arrives only after the screen's own request, so the test waits for non-empty
        // text before reading it.
        AppHost.idleUntil { fee.text.isNotEmpty() }
        assertEquals("300", fee.text.toString())
        screen.findViewById<TextView>(R.id.btnSubmit).performClick()

        assertEquals(200, AppHost.browse(screen))
        val record = AppHost.server!!.requests("changecertificaterequest").single()
        assertEquals("1001", record["applicantid"])
        assertEquals("Change Registration Certificate", record["requesttype"])
        assertEquals(fee.text.toString(), record["fee"])
    }
}
