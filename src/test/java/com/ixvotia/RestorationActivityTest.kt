/*
 * Robolectric tests of the renewal screen opened from the dashboard. Choosing a number of years
 * makes the screen recalculate from the server. The bottom block then shows the amount, new
 * expiry, I-card fee, penalty and total. Ticking the I-card box adds 50 to the total. Submitting
 * hands off to the browser, and the server records one renewalrequestNext with those figures. With
 * no year chosen, a dialog asks for one. When a recalculation fails, the block is hidden and
 * submit starts nothing.
 */
package com.ixvotia

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import com.ixvotia.activities.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Renewal. The penalty and renewal type depend on today's date (the stand-in computes them
 * from the expiry date), so they are compared with the server's own figures, not fixed values.
 */
@RunWith(RobolectricTestRunner::class)
class RestorationActivityTest {
    /**
     * Opened anew in setUp for each test.
     */
    private lateinit var screen: Activity

    @Before
    fun setUp() {
        AppHost.startServer()
        screen = AppHost.openFromDashboard(DashboardActivity.RENEWAL)
    }

    @Test
    fun feeByYearsAndICardThenRequestToTheBrowser() {
        assertEquals(SimpleDateFormat("dd/MM/yyyy").format(Date()), text(R.id.txtDate).text.toString())
        // The current expiry date that the renewal extends.
        assertEquals("31/12/2027", text(R.id.txtrenewedDate).text.toString())
        // Position 5 is sent as renewalyears "5" below.
        screen.findViewById<Spinner>(R.id.spnYear).setSelection(5)
        // The bottom block becomes visible only after a successful recalculation.
        assertTrue(AppHost.idleUntil { screen.findViewById<View>(R.id.lytBottom).visibility == View.VISIBLE })
        assertEquals("1000", text(R.id.txtrenewalAmount).text.toString())
        // 31/12/2027 plus the five chosen years gives 31/12/2032.
        assertEquals("31/12/2032", text(R.id.txtrenewalUpto).text.toString())
        assertEquals("0", text(R.id.txticardfee).text.toString())
        // The penalty depends on today's date, so it is read from the screen instead of fixed.
        val penalty = text(R.id.txtrestorationFee).text.toString().toInt()
        // Total is amount plus penalty; for example a penalty of 200 gives 1200.
        assertEquals(1000 + penalty, text(R.id.txttotalAmount).text.toString().toInt())

        screen.findViewById<CheckBox>(R.id.chk_icard).performClick()
        // Ticking the box recalculates, so the test waits for the I-card fee to become 50.
        assertTrue(AppHost.idleUntil { text(R.id.txticardfee).text.toString() == "50" })
        // Now amount, I-card fee and penalty: with a penalty of 200 the total is 1250.
        assertEquals(1050 + penalty, text(R.id.txttotalAmount).text.toString().toInt())
        text(R.id.btnSubmit).performClick()

        assertEquals(200, AppHost.browse(screen))
        val record = AppHost.server!!.requests("renewalrequestNext").single()
        assertEquals("1001", record["applicantid"])
        assertEquals("5", record["renewalyears"])
        assertEquals("1000", record["Amount"])
        assertEquals(penalty.toString(), record["Penalty"])
        // The payable amount sent equals the total on screen, I-card fee included.
        assertEquals(text(R.id.txttotalAmount).text.toString(), record["payableamount"])
        assertEquals("31/12/2032", record["Nextexpirydate"])
        assertEquals("50", record["icard"])
    }

    @Test
    fun noYearChosenAsksForOne() {
        text(R.id.btnCalculate).performClick()
        // Calculate and the I-card box both stop at the same prompt while no year is chosen.
        assertEquals("please select Year", AppHost.dialogMessage())
        screen.findViewById<CheckBox>(R.id.chk_icard).performClick()
        assertEquals("please select Year", AppHost.dialogMessage())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.lytBottom).visibility)
        assertTrue(AppHost.server!!.requests("renewalrequestNext").isEmpty())
    }

    @Test
    fun aFailedRecalculationLeavesNoFeeToSubmit() {
        screen.findViewById<Spinner>(R.id.spnYear).setSelection(5)
        assertTrue(AppHost.idleUntil { screen.findViewById<View>(R.id.lytBottom).visibility == View.VISIBLE })
        // Stopping the server makes the next recalculation fail.
        AppHost.server!!.stop()
        screen.findViewById<Spinner>(R.id.spnYear).setSelection(3)
        // The error text is not fixed, so only a non-empty dialog message is required.
        assertTrue(AppHost.dialogMessage()!!.isNotEmpty())
        // After the failure the bottom block is hidden again, so no stale figures remain.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.lytBottom).visibility)
        text(R.id.btnSubmit).performClick()
        // Submitting without a calculated fee starts nothing.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    /**
     * Looks views up as TextView, which also covers buttons and the checkbox's text.
     */
    private fun text(id: Int) = screen.findViewById<TextView>(id)
}
