package com.talronex.feed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talronex.R
import com.talronex.im.startSignedIn
import com.talronex.im.waitUntil
import com.talronex.server.StandInServer
import com.talronex.ui.page.im.AtMeFragment
import com.talronex.ui.page.im.InteractMessageActivity
import com.talronex.ui.page.im.InteractMessageActivityCreator
import com.talronex.ui.page.im.ReplyMeFragment
import com.tencent.qcloud.tuicore.component.UnreadCountTextView
import com.vector.view.pager.ViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The interaction messages: the new counts on the tabs, the pages of replies and mentions, reading them. */
@RunWith(RobolectricTestRunner::class)
class InteractMessageActivityTest {
    private val server = StandInServer()

    @Before
    fun setUp() = startSignedIn(server)

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        server.shutdown()
    }

    private fun open(): InteractMessageActivity {
        val app = RuntimeEnvironment.getApplication()
        InteractMessageActivityCreator.create().start(app)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(InteractMessageActivity::class.java, intent).also { opened += it }.setup().get()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified T : View> all(view: View): List<T> = views(view).filterIsInstance<T>()

    /** The reply, mention and like badges: their text, or "" while hidden. */
    private fun badges(activity: InteractMessageActivity) =
        all<UnreadCountTextView>(activity.window.decorView).map { if (it.visibility == View.VISIBLE) it.text.toString() else "" }

    private inline fun <reified T> page(activity: InteractMessageActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun tabsCountTheNewOnesAndEachPageListsItsKind() {
        val activity = open()
        waitUntil { badges(activity) == listOf("2", "1", "2") }
        assertEquals(listOf("2", "1", "2"), badges(activity))
        // The first page is the replies.
        waitUntil { page<ReplyMeFragment>(activity)?.adapter?.size == 2 }
        assertEquals(listOf(501, 502), page<ReplyMeFragment>(activity)!!.adapter.items!!.map { it.msgId?.toInt() })
        // The mention tab turns the pager to the mentions.
        val pager = all<ViewPager>(activity.window.decorView).single()
        val tabs = all<LinearLayout>(pager.rootView).filter { it.hasOnClickListeners() }
        tabs[1].performClick()
        waitUntil { activity.supportFragmentManager.fragments.any { it is AtMeFragment && it.isResumed } }
        assertEquals(1, pager.currentItem)
        waitUntil { page<AtMeFragment>(activity)?.adapter?.size == 1 }
        assertEquals(listOf(511), page<AtMeFragment>(activity)!!.adapter.items!!.map { it.msgId?.toInt() })
    }

    @Test
    fun readAllClearsEveryCount() {
        val activity = open()
        waitUntil { badges(activity) == listOf("2", "1", "2") }
        val readAll = all<TextView>(activity.window.decorView)
            .first { it.text.toString() == activity.getString(R.string.interact_read_all) }
        readAll.performClick()
        waitUntil { badges(activity) == listOf("", "", "") }
        assertEquals(listOf("", "", ""), badges(activity))
    }

    @Test
    fun openingAnUnreadMentionMarksItReadAndLowersItsCount() {
        val activity = open()
        waitUntil { badges(activity) == listOf("2", "1", "2") }
        val pager = all<ViewPager>(activity.window.decorView).single()
        all<LinearLayout>(pager.rootView).filter { it.hasOnClickListeners() }[1].performClick()
        waitUntil { page<AtMeFragment>(activity)?.adapter?.size == 1 }
        val mentions = page<AtMeFragment>(activity)!!
        val list = all<RecyclerView>(mentions.requireView()).first()
        waitUntil { list.childCount > 0 }
        list.getChildAt(0).performClick()
        waitUntil { badges(activity) == listOf("2", "", "2") }
        assertEquals(listOf("2", "", "2"), badges(activity))
        assertEquals(true, mentions.adapter.items!!.single().isRead)
    }
}
