package com.talronex.feed

import android.view.View
import android.view.ViewGroup
import api.DynamicLikeApi
import api.ReviewApi
import com.talronex.R
import com.talronex.im.signIn
import com.talronex.im.startSignedIn
import com.talronex.im.texts
import com.talronex.im.waitUntil
import com.talronex.net.ApiClient
import com.talronex.server.StandInServer
import com.talronex.start.Launch
import com.talronex.start.tap
import com.talronex.ui.page.detail.ReplyListActivity
import com.talronex.ui.page.im.AtMeFragment
import com.talronex.ui.page.im.InteractMessageActivity
import com.talronex.ui.page.im.LikeFragment
import com.talronex.ui.page.im.ReplyMeFragment
import com.talronex.ui.widget.bottomtab.BottomTabLayout
import com.talronex.user.tapText
import com.tencent.qcloud.tuicore.component.UnreadCountTextView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The interaction messages of 卡牌小王 (chat tab, 互动消息), as the stand-in computes them from what
 * others did: comments on their post and replies to their comment, mentions, likes; the new counts
 * on the tabs, the page of each kind, reading them.
 */
@RunWith(RobolectricTestRunner::class)
class InteractMessageActivityTest {
    private val server = StandInServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = startSignedIn(server, "13800000003")

    private val opened = mutableListOf<ActivityController<*>>()
    private var main: android.app.Activity? = null

    @After
    fun tearDown() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        close(main)
        server.shutdown()
    }

    /** What 新手决斗者 (signed in) does to 卡牌小王: a reply to their comment on 朱紫新卡组分享, a like of their post, a mention in a comment. */
    private fun othersAct() = runBlocking {
        ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true).reply(503, "卡表在这里", "卡牌小王", null).first()
        ApiClient.create(DynamicLikeApi::class.java, true, false, false, true, 60L, true).like(1).first()
        ApiClient.create(ReviewApi::class.java, true, false, false, true, 60L, true)
            .postReview(null, null, "@卡牌小王 你怎么看", null, null, null, null, 3).first()
    }

    /** 卡牌小王 signs in and opens the interactions from the chat tab's row. */
    private fun open(): InteractMessageActivity {
        signIn(server)
        val screen = Launch.mainScreen().also { main = it }
        tap(screen.findViewById<BottomTabLayout>(R.id.bottomTab).getChildAt(3))
        Launch.idleUntil { com.talronex.user.viewWithText(screen.window.decorView, "互动消息")?.isShown == true }
        // The row is drawn again (a new view) when the count of new ones comes: tap it once that is done.
        fun list() = rowShowing(screen.window.decorView, "互动消息").parent as androidx.recyclerview.widget.RecyclerView
        Launch.idleUntil { (list().adapter as com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter).unread != null && list().itemAnimator?.isRunning != true }
        tap(rowShowing(screen.window.decorView, "互动消息"))
        val intent = shadowOf(screen).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(InteractMessageActivity::class.java, intent).also { opened += it }.setup().visible().get()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The reply, mention and like badges: their text, or "" while hidden. */
    private fun badges(activity: InteractMessageActivity) =
        views(activity.window.decorView).filterIsInstance<UnreadCountTextView>().map { if (it.visibility == View.VISIBLE) it.text.toString() else "" }

    /** Taps the tab that reads [title] and lets the pager scroll to its page. */
    private fun tab(activity: InteractMessageActivity, title: String) {
        forgetLastClick()
        tapText(activity, title, onParent = true)
        val pager = views(activity.window.decorView).filterIsInstance<com.vector.view.pager.ViewPager>().single()
        // The screen's frames, drawn as the display draws them, carry the pager's scroll on.
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888))
        Launch.idleUntil {
            activity.window.decorView.draw(frame)
            pager.scrollX == pager.currentItem * pager.width
        }
    }

    private inline fun <reified T : androidx.fragment.app.Fragment> page(activity: InteractMessageActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }

    @Test
    fun aReplyToTheUsersCommentShowsInTheirInteractionsAndOpensTheCommentsReplies() {
        othersAct()
        val activity = open()
        // The two comments on their post 开了一盒决斗者连结, and the reply.
        waitUntil { badges(activity).firstOrNull() == "3" }
        assertEquals("3", badges(activity).first())
        waitUntil { page<ReplyMeFragment>(activity)?.view?.let { texts(it).contains("卡表在这里") } == true }
        val replies = page<ReplyMeFragment>(activity)!!.requireView()
        assertTrue(texts(replies).toString(), texts(replies).containsAll(listOf("卡表在这里", "回复了你", "新手决斗者", "求卡表！")))
        forgetLastClick()
        tap(rowShowing(replies, "卡表在这里"))
        assertEquals(ReplyListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun tabsCountTheNewOnesEachPageListsItsKindAndReadAllClearsThem() {
        othersAct()
        val activity = open()
        waitUntil { badges(activity) == listOf("3", "1", "1") }
        assertEquals(listOf("3", "1", "1"), badges(activity))
        tab(activity, "@我")
        waitUntil { page<AtMeFragment>(activity)?.view?.let { texts(it).contains("@卡牌小王 你怎么看") } == true }
        assertTrue(texts(page<AtMeFragment>(activity)!!.requireView()).contains("提到了你"))
        tab(activity, "赞")
        waitUntil { page<LikeFragment>(activity)?.view?.let { texts(it).contains("赞了你的动态") } == true }
        assertTrue(texts(page<LikeFragment>(activity)!!.requireView()).contains("开了一盒决斗者连结"))

        forgetLastClick()
        tapText(activity, app.getString(R.string.interact_read_all))
        waitUntil { badges(activity) == listOf("", "", "") }
        assertEquals(listOf("", "", ""), badges(activity))
    }

    @Test
    fun openingAnUnreadMentionMarksItReadAndLowersItsCount() {
        othersAct()
        val activity = open()
        waitUntil { badges(activity) == listOf("3", "1", "1") }
        tab(activity, "@我")
        waitUntil { page<AtMeFragment>(activity)?.view?.let { texts(it).contains("@卡牌小王 你怎么看") } == true }
        val mentions = page<AtMeFragment>(activity)!!
        forgetLastClick()
        tap(rowShowing(mentions.requireView(), "@卡牌小王 你怎么看"))
        waitUntil { badges(activity) == listOf("3", "", "1") }
        assertEquals(listOf("3", "", "1"), badges(activity))
        assertEquals(true, mentions.adapter.items!!.single().isRead)
    }
}
