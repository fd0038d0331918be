package com.talronex.deck

import android.widget.Button
import android.widget.RadioButton
import android.view.View
import android.view.ViewGroup
import com.talronex.R
import com.talronex.base.ext.request
import com.talronex.im.startSignedIn
import com.talronex.im.settle
import com.talronex.im.waitUntil
import com.talronex.server.StandInServer
import com.talronex.ui.dialog.ReportCommentDialog
import com.talronex.ui.page.deck.DeckDetailActivity
import com.talronex.ui.page.deck.DeckDetailActivityCreator
import org.junit.After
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

/** Reporting a comment under a deck (its menu's report): the reason picked reaches the server and the dialog closes. */
@RunWith(RobolectricTestRunner::class)
class DeckReportTest {
    private val server = StandInServer()
    private var opened: ActivityController<DeckDetailActivity>? = null

    @Before
    fun setUp() = startSignedIn(server)

    @After
    fun tearDown() {
        opened?.let { runCatching { it.pause().stop().destroy() } }
        server.shutdown()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aReportedCommentsReasonReachesTheServerAndTheDialogCloses() {
        val app = RuntimeEnvironment.getApplication()
        DeckDetailActivityCreator.create("deck-ygo-1", "ygo").start(app)
        val detail = Robolectric.buildActivity(DeckDetailActivity::class.java, shadowOf(app).nextStartedActivity).also { opened = it }.setup().get()
        waitUntil { detail.viewModel.deck.value != null }
        // The page's own loads of its comments land first, so that none comes back after the reload below.
        settle()
        detail.viewModel.postReview("deck-ygo-1", "加我微信买卡", "ygo").request()
        waitUntil { server.requests.contains("POST /api/market/reviews/post") }
        detail.loadReviews()
        waitUntil { detail.viewModel.reviews.value?.any { it.content == "加我微信买卡" } == true }

        detail.showReportDialog(detail.viewModel.reviews.value!!.first { it.content == "加我微信买卡" })
        val dialog = ShadowDialog.getLatestDialog() as ReportCommentDialog
        val root = dialog.window!!.decorView
        val confirm = app.getString(R.string.common_confirm)
        waitUntil { views(root).any { it is RadioButton } && views(root).any { it is Button && it.text.toString() == confirm } }
        (views(root).filterIsInstance<RadioButton>().first()).isChecked = true
        views(root).filterIsInstance<Button>().first { it.text.toString() == confirm }.performClick()

        waitUntil { !dialog.isShowing }
        assertTrue(server.requests.toString(), server.requests.contains("POST /api/market/reviews/report"))
        assertFalse(dialog.isShowing)
    }
}
