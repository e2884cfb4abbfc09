/*
 * Robolectric tests of the good standing certificate screen, opened from the dashboard after
 * AppHost starts the local server. One test waits for the fee to load and fills in the board's
 * name and address. It then submits and lets AppHost.browse follow the browser hand-off. Finally
 * it checks that the server recorded exactly one goodstandingrequest carrying the applicant id,
 * both board fields and the fee the screen showed. The other test checks that validation stops at
 * the first empty field, name before address, and that nothing is started.
 */
package com.ixvotia

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.ixvotia.activities.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

/** The good standing certificate request. */
@RunWith(RobolectricTestRunner::class)
class GoodStandingCertificateActivityTest {
    /**
     * Opened anew in setUp for every test, so no screen state carries from one test to the next.
     */
    private lateinit var screen: Activity

    @Before
    fun setUp() {
        AppHost.startServer()
        // The server is started first, so anything the screen requests as it opens finds it
        // running.
        screen = AppHost.openFromDashboard(DashboardActivity.GOOD_STANDING)
    }

    @Test
    fun handsTheRequestWithTheBoardToTheBrowser() {
        val fee = screen.findViewById<TextView>(R.id.txtFee)
        // The fee arrives asynchronously, so the looper is idled until the field has text before
        // it is read.
        AppHost.idleUntil { fee.text.isNotEmpty() }
        assertEquals("2000", fee.text.toString())
        // Compared with today's date formatted the same way, so the result does not depend on the
        // day the test runs.
        assertEquals(SimpleDateFormat("dd/MM/yyyy").format(Date()), screen.findViewById<TextView>(R.id.txtDate).text.toString())
        // The ampersand and '#' show that such characters reach the server record unchanged.
        screen.findViewById<EditText>(R.id.txtboardName).setText("Board of Pharmacy & Health, Kerala")
        screen.findViewById<EditText>(R.id.txtboardAddress).setText("MG Road #12, Kochi")
        screen.findViewById<TextView>(R.id.btnSubmit).performClick()

        assertEquals(200, AppHost.browse(screen))
        // single() fails if the submit produced no request or more than one.
        val record = AppHost.server!!.requests("goodstandingrequest").single()
        assertEquals("1001", record["applicantid"])
        assertEquals("Board of Pharmacy & Health, Kerala", record["boardname"])
        assertEquals("MG Road #12, Kochi", record["boardaddress"])
        // Compared with the shown text rather than a literal, so the fee sent is the fee the user
        // saw.
        assertEquals(fee.text.toString(), record["fee"])
    }

    @Test
    fun requiresBoardNameThenAddress() {
        val name = screen.findViewById<EditText>(R.id.txtboardName)
        val address = screen.findViewById<EditText>(R.id.txtboardAddress)
        val submit = screen.findViewById<TextView>(R.id.btnSubmit)
        submit.performClick()
        assertEquals("please enter Board Name", name.error)
        name.setText("State Board")
        submit.performClick()
        assertEquals("please enter Board Address", address.error)
        // No started activity means neither click got past validation.
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
