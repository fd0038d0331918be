/*
 * Posts a comment under deck-ygo-1 as the account setUp signs in, then signs in as a second
 * account and opens 青眼白龙卡组's detail. From the comment's row, a clickable FrameLayout opens a popup
 * whose tvTitle item opens ReportCommentDialog; there the first reason is picked, text is typed
 * and confirm is pressed. The test passes when a POST to /api/market/reviews/report is recorded,
 * the CardArea's single report holds the typed text, and the dialog has closed. `views` flattens
 * view trees so that rows, buttons and fields can be found by type.
 */
package com.talronex.deck

import com.talronex.card.deckFromLauncher
import com.talronex.card.tapAt
import com.talronex.start.tap
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.view.View
import android.view.ViewGroup
import com.talronex.R
import android.widget.FrameLayout
import api.ReviewApi
import com.talronex.feed.forgetLastClick
import com.talronex.feed.rowShowing
import com.talronex.im.signIn
import com.talronex.im.startSignedIn
import com.talronex.net.ApiClient
import com.talronex.utils.LoginManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.talronex.im.waitUntil
import com.talronex.server.StandInServer
import com.talronex.server.areas.CardArea
import com.talronex.ui.dialog.ReportCommentDialog
import com.talronex.ui.page.deck.DeckDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Reporting a comment under a deck (its menu's report): the reason picked and the text written reach the server and the dialog closes. */
@RunWith(RobolectricTestRunner::class)
class DeckReportTest {
    private val server = StandInServer()
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() = startSignedIn(server)

    @After
    fun tearDown() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.shutdown()
    }

    /**
     * Depth-first: the view itself, then each child's subtree in child order; a view that is not a
     * ViewGroup yields only itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aReportedCommentsReasonAndTextReachTheServerAndTheDialogCloses() {
        // A comment of 1001's under the deck, which 1002 reports.
        runBlocking {
            // Written through ReviewApi directly as the first account, before any screen opens.
            ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
                .postReview(null, null, "deck-ygo-1", null, "ygo", null, null, null, "加我微信买卡").first()
        }
        // Logged out before the second sign-in so the comment's author and its reporter are
        // different accounts.
        LoginManager.logout()
        signIn(server, "13800000002")
        val app = RuntimeEnvironment.getApplication()
        val detail = deckFromLauncher(opened, "青眼白龙卡组")
        // Waits until the loaded reviews hold the comment; rowShowing needs its row on screen.
        waitUntil { detail.viewModel.reviews.value?.any { it.content == "加我微信买卡" } == true }

        // The comment's menu offers the report, which opens the reasons.
        val row = rowShowing(detail.listView, "加我微信买卡")
        forgetLastClick()
        // The first FrameLayout in the row's tree that has a click listener is taken as the
        // comment's menu button.
        tapAt(views(row).filterIsInstance<FrameLayout>().first { it.hasOnClickListeners() })
        val item = shadowOf(app).latestPopupWindow!!.contentView.findViewById<android.widget.TextView>(R.id.tvTitle)
        waitUntil { item.hasOnClickListeners() }
        tapAt(item)
        waitUntil { ShadowDialog.getLatestDialog() is ReportCommentDialog }
        val dialog = ShadowDialog.getLatestDialog() as ReportCommentDialog
        val root = dialog.window!!.decorView
        val confirm = app.getString(R.string.common_confirm)
        // Waits until the dialog has inflated both a reason RadioButton and the Button labelled
        // common_confirm.
        waitUntil { views(root).any { it is RadioButton } && views(root).any { it is Button && it.text.toString() == confirm } }
        tap(views(root).filterIsInstance<RadioButton>().first())
        views(root).filterIsInstance<EditText>().single().setText("他在评论里拉人私下交易")
        // The Button is matched by the common_confirm text rather than by position.
        tapAt(views(root).filterIsInstance<Button>().first { it.text.toString() == confirm })

        waitUntil { !dialog.isShowing }
        assertTrue(server.requests.toString(), server.requests.contains("POST /api/market/reviews/report"))
        // single() asserts that there is exactly one CardArea and that it recorded exactly one
        // report.
        val report = server.areas.filterIsInstance<CardArea>().single().reviewReports.single()
        // The content is read from the report's JSON; a JSON null or a missing key gives null,
        // which fails the comparison.
        assertEquals("他在评论里拉人私下交易", report.get("content")?.takeUnless { it.isJsonNull }?.asString)
        assertFalse(dialog.isShowing)
    }
}
