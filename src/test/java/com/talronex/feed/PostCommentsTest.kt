/*
 * Tests a post's page opened from the main screen's feed against a local test server. One test
 * sends a comment and checks that the count rises by one on the page and also in the main screen's
 * feed fragment. The other, signed in as a non-author, reports a comment and then the post after
 * the server has dropped it, and reads each result from the latest toast. Pages are tracked in
 * controllers and torn down newest first, then the main screen is closed and the server stopped.
 */
package com.talronex.feed

import com.talronex.start.tap
import android.app.Activity
import android.view.View
import kotlinx.coroutines.flow.first
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import com.talronex.im.signIn
import com.talronex.R
import com.talronex.im.texts
import com.talronex.im.waitUntil
import com.talronex.start.Launch
import com.talronex.ui.dialog.ReportCommentDialog
import com.talronex.ui.page.dynamic.DynamicDetailsActivity
import com.talronex.ui.page.main.home.HomeRecommendFragment
import com.talronex.ui.widget.RemarkEditView
import com.talronex.user.UserTestServer
import com.talronex.user.all
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A post's comments: a comment sent reloads the post, so its count and the feed's follow; reports say how they went. */
@RunWith(RobolectricTestRunner::class)
class PostCommentsTest {
    private val stand = UserTestServer()
    /**
     * Controllers for pages built here, destroyed newest first in tearDown.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    private var main: Activity? = null

    @After
    fun tearDown() {
        // runCatching keeps one failing teardown from stopping the rest.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        close(main)
        stand.stop()
    }

    /**
     * Depth-first flattening of a view tree, each view before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * True only when a toast with a view exists and one of its texts matches; no toast gives
     * false.
     */
    private fun toasted(text: String) = ShadowToast.getLatestToast()?.view?.let { texts(it).contains(text) } == true

    @Test
    fun aCommentSentRaisesThePostsCountThereAndInTheFeed() {
        stand.start(signIn = true)
        val main = Launch.mainScreen().also { this.main = it }
        // Up to 15 seconds for the feed to load the post's row.
        Launch.idleUntil(15_000) { texts(main.window.decorView).contains("开了一盒决斗者连结") }
        forgetLastClick()
        tap(rowShowing(main.window.decorView, "开了一盒决斗者连结"))
        val intent = shadowOf(main).nextStartedActivity
        // Built from the intent the row's tap started on the main activity.
        val page = Robolectric.buildActivity(DynamicDetailsActivity::class.java, intent).also { opened += it }.setup().visible().get()
        waitUntil { page.viewModel.detail.value != null }
        // A missing count is taken as 0, so a first comment expects 1.
        val before = page.viewModel.detail.value!!.reviewCount ?: 0

        forgetLastClick()
        tap(page.findViewById<View>(R.id.dateView))
        val bar = page.findViewById<RemarkEditView>(R.id.remarkView)
        bar.editText.setText("恭喜恭喜")
        // The tap on the bar's title view sends the text typed above.
        tap(bar.findViewById<View>(R.id.titleText))

        // Waits for exactly one more comment than before, so a double send would fail the check.
        waitUntil { page.viewModel.detail.value?.reviewCount == before + 1 }
        assertEquals(before + 1, page.viewModel.detail.value?.reviewCount)
        // The bar's text is emptied once the comment is sent.
        assertEquals("", bar.editText.text.toString())
        val feed = main.supportFragmentManager.all().filterIsInstance<HomeRecommendFragment>().first()
        // The feed on the still-open main screen shows the same raised count for post 1.
        assertEquals(before + 1, feed.viewModel.dynamicDetails.value!!.first { it.dynamicContentID == 1 }.reviewCount)
    }

    /** Picks the first reason in the report dialog that shows and sends it. */
    private fun report() {
        val app = RuntimeEnvironment.getApplication()
        // The cast fails unless the latest dialog is the comment-report dialog.
        val dialog = ShadowDialog.getLatestDialog() as ReportCommentDialog
        val root = dialog.window!!.decorView
        // The confirm label comes from resources, so the button match follows the app's locale.
        val confirm = app.getString(R.string.common_confirm)
        // The reasons appear as radio buttons, which may load after the dialog shows.
        waitUntil { views(root).any { it is RadioButton } }
        tap(views(root).filterIsInstance<RadioButton>().first())
        tap(views(root).filterIsInstance<Button>().first { it.text.toString() == confirm })
    }

    /** The item of the popup menu shown last. */
    private fun menuItem(): TextView = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.findViewById(R.id.tvTitle)

    @Test
    fun aCommentReportSaysItWentAndAPostReportShowsTheServersReason() {
        // Signed in as 1002, who wrote neither post 1 nor its second comment.
        stand.start(signIn = false)
        // Signs in by phone number after the server starts signed out.
        signIn(stand.server, "13800000002")
        val app = RuntimeEnvironment.getApplication()
        val page = postFromLauncher("开了一盒决斗者连结", opened)
        val list = page.findViewById<View>(R.id.listView)
        // Waits on the view model's loaded reviews rather than on the list's views.
        waitUntil { page.viewModel.reviews.value?.any { it.content == "羡慕，我开了三盒都没有。" } == true }

        // Someone else's comment: its menu reports it.
        val row = rowShowing(list, "羡慕，我开了三盒都没有。")
        forgetLastClick()
        // The first clickable FrameLayout in the row is tapped to open its menu.
        tap(views(row).filterIsInstance<FrameLayout>().first { it.hasOnClickListeners() })
        // The menu item is tapped only once it has a click listener.
        waitUntil { menuItem().hasOnClickListeners() }
        tap(menuItem())
        report()
        waitUntil { toasted(app.getString(R.string.report_success)) }
        assertTrue(toasted(app.getString(R.string.report_success)))

        // The post is gone meanwhile: its report is refused, and the reason shows.
        stand.server.state.posts.removeIf { it.get("dynamic_content_id").asInt == 1 }
        forgetLastClick()
        // The user scrolls back up to the post, over the comments.
        page.mAppBarLayout.setExpanded(true, false)
        // This icon in the game row opens the post's own menu.
        tap(page.findViewById<View>(R.id.llGame).findViewById<View>(R.id.iconView))
        waitUntil { menuItem().hasOnClickListeners() }
        tap(menuItem())
        report()
        // This toast shows the server's reason for refusing the post report.
        waitUntil { toasted("动态不存在") }
        assertTrue(toasted("动态不存在"))
    }
}
