/*
 * Robolectric tests of the messages and queries screens, opened from the dashboard for a given
 * applicant id. Lists are read by binding each adapter position into a fresh view holder and
 * joining that row's non-blank texts with " | ", so rows need no layout on screen. Messages for
 * applicant 1001 give two rows, while 1002 gets a "Data not Found" dialog. Queries start with one
 * row and grow to two after a valid submit. They stay at one when the subject or query is empty.
 */
package com.ixvotia

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvotia.activities.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The applicant's messages; the applicant's queries, and adding one. */
@RunWith(RobolectricTestRunner::class)
class MessagesAndQueriesTest {
    @Before
    fun setUp() {
        AppHost.startServer()
    }

    /** The texts of each row the list's adapter binds. */
    @Suppress("UNCHECKED_CAST")
    private fun rows(list: RecyclerView): List<String> {
        // The adapter is set only once the server has answered, so its absence means the list is
        // still loading.
        AppHost.idleUntil { list.adapter != null }
        // The unchecked cast lets the generic create and bind calls accept any holder, hence the
        // suppression.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Every row is created with view type 0 and then bound at its position, so row i holds
        // item i.
        return (0 until adapter.itemCount).map { i ->
            texts(adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, i) }.itemView).joinToString(" | ")
        }
    }

    /**
     * Walks the tree depth first. An EditText is a TextView, so typed text counts too, and blank
     * texts are dropped; for example, a date and a body give "Date: 05/12/2026 | Your registration
     * ...".
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun messagesListTheApplicantsOwnOrSayThereAreNone() {
        val screen = AppHost.openFromDashboard(DashboardActivity.MESSAGES, "1001")
        val rows = rows(screen.findViewById(R.id.recycler))
        assertEquals(2, rows.size)
        // Rows keep adapter order, so index 1 is the second message.
        assertEquals("Date: 05/12/2026 | Your registration PR-04512 is valid up to 31/12/2027.", rows[1])

        AppHost.openFromDashboard(DashboardActivity.MESSAGES, "1002")
        // Applicant 1002 has no messages, and the screen reports that in a dialog instead of an
        // empty list.
        assertEquals("Data not Found", AppHost.dialogMessage())
    }

    @Test
    fun queriesAreListedAndANewOneIsAdded() {
        val screen = AppHost.openFromDashboard(DashboardActivity.QUERY, "1001")
        val list = screen.findViewById<RecyclerView>(R.id.recycler)
        assertEquals(1, rows(list).size)
        screen.findViewById<EditText>(R.id.txtsubject).setText("Address change")
        screen.findViewById<EditText>(R.id.txtquery).setText("How do I change my address?")
        screen.findViewById<TextView>(R.id.btnSubmit).performClick()
        // After a submit the list is reloaded, so the test waits for the count to reach 2 before
        // reading rows.
        AppHost.idleUntil { list.adapter?.itemCount == 2 }
        assertEquals(2, rows(list).size)
        assertEquals(true, rows(list).any { it.contains("Address change") && it.contains("How do I change my address?") })
    }

    @Test
    fun anEmptySubjectOrQueryIsRefusedWithoutARequest() {
        val screen = AppHost.openFromDashboard(DashboardActivity.QUERY, "1001")
        val list = screen.findViewById<RecyclerView>(R.id.recycler)
        // Waits for the first load, so the final count of 1 is a loaded list and not an unloaded
        // one.
        rows(list)
        val subject = screen.findViewById<EditText>(R.id.txtsubject)
        val query = screen.findViewById<EditText>(R.id.txtquery)
        screen.findViewById<TextView>(R.id.btnSubmit).performClick()
        assertEquals(true, subject.error != null)
        subject.setText("Address change")
        screen.findViewById<TextView>(R.id.btnSubmit).performClick()
        assertEquals(true, query.error != null)
        // Idles 1500 ms on a never-true condition, so any request sent anyway would have time to
        // add a row.
        AppHost.idleUntil(1500) { false }
        assertEquals(1, list.adapter!!.itemCount)
    }
}
