package com.talronex.im

import com.talronex.feed.close
import com.talronex.start.tap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.donkingliang.labels.LabelsView
import com.talronex.R
import com.talronex.server.StandInServer
import com.talronex.server.areas.ImArea
import com.talronex.ui.dialog.CommonReportDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Reporting the person one chats with (the chat's "report" menu item opens this dialog). */
@RunWith(RobolectricTestRunner::class)
class CommonReportDialogTest {
    private val server = StandInServer()

    @Before
    fun setUp() = startSignedIn(server)

    /**
     * Hosts created by open(), closed in tearDown.
     */
    private val shown = mutableListOf<android.app.Activity>()

    @After
    fun tearDown() {
        close(*shown.toTypedArray())
        server.shutdown()
    }

    /**
     * Flattens a view tree depth first, each view before its children, so filters see every
     * descendant; a view that is not a ViewGroup ends the recursion.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun open(): CommonReportDialog {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().also { shown += it }
        // Waiting for isShowing keeps the tests from reading contentView before the dialog is up.
        return CommonReportDialog(1002, host).also { it.show(); waitUntil { it.isShowing } }
    }

    /** The send button: the clickable text outside the reason labels. */
    private fun send(dialog: CommonReportDialog): TextView = views(dialog.contentView!!)
        .filterIsInstance<TextView>().first { it.hasOnClickListeners() && it.parent !is LabelsView }

    /**
     * single() fails the test if the server has no IM area or more than one.
     */
    private fun reports() = server.areas.filterIsInstance<ImArea>().single().reports

    @Test
    fun aChosenReasonAndTheTextReachTheServerAndCloseTheDialog() {
        val dialog = open()
        val labels = dialog.contentView!!.findViewById<LabelsView>(R.id.reasonLabels)
        tap(labels.getChildAt(0))
        dialog.contentView!!.findViewById<EditText>(R.id.descEt).setText("一直发广告")
        tap(send(dialog))
        // Waits for both: the report landing on the server and the dialog dismissing itself.
        waitUntil { reports().isNotEmpty() && !dialog.isShowing }
        val report = reports().single()
        // 1002 is the user the dialog was opened for; 1001 is the user startSignedIn signed in.
        assertEquals(1002, report.get("user_id").asInt)
        assertEquals(1001, report.get("from_user_id").asInt)
        assertEquals(dialog.reasons[0], report.get("reason").asString)
        assertEquals("一直发广告", report.get("content").asString)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun withoutAReasonNothingIsSentAndATapAgainUnchoosesIt() {
        val dialog = open()
        // A tap before any reason is chosen, which must send nothing either.
        tap(send(dialog))
        val labels = dialog.contentView!!.findViewById<LabelsView>(R.id.reasonLabels)
        // Chosen, then unchosen by a second tap.
        tap(labels.getChildAt(2))
        tap(labels.getChildAt(2))
        tap(send(dialog))
        // Uses settle rather than waitUntil, since the check is that no request ever arrives.
        settle()
        assertTrue(reports().isEmpty())
        assertTrue(dialog.isShowing)
        assertFalse(labels.getChildAt(2).isSelected)
    }
}
