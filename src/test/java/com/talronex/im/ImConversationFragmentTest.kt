package com.talronex.im

import android.view.View
import api.InteractApi
import com.talronex.net.ApiClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talronex.R
import com.talronex.server.StandInServer
import com.talronex.ui.page.im.ImConversationFragment
import com.talronex.ui.page.im.InteractMessageActivity
import com.talronex.utils.LoginManager
import com.tencent.qcloud.tuicore.LocalIM
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter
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

/** The chat tab: the conversation list, its interaction row fed by the server, and the IM's state. */
@RunWith(RobolectricTestRunner::class)
class ImConversationFragmentTest {
    private val server = StandInServer()

    @Before
    fun setUp() = startSignedIn(server)

    /** The host, closed after the test so that its page hears no later sign-in. */
    private var opened: ActivityController<FragmentActivity>? = null

    @After
    fun tearDown() {
        opened?.pause()?.stop()?.destroy()
        server.shutdown()
    }

    private fun open(): Pair<FragmentActivity, ImConversationFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).also { opened = it }.setup().get()
        val fragment = ImConversationFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    private fun list(fragment: ImConversationFragment): RecyclerView = find(fragment.requireView())!!

    private fun find(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun interactionRowShowsTheNewestNewOneAndTheCountAndOpensTheMessages() {
        val (host, fragment) = open()
        val adapter = list(fragment).adapter as ConversationListAdapter
        waitUntil { adapter.unread != null }
        // Five interactions are new; the newest is a like.
        assertEquals("5", adapter.unread)
        assertEquals("新手玩家赞了你的评论", adapter.last)
        val row = list(fragment).findViewHolderForAdapterPosition(0)!!.itemView
        row.performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(InteractMessageActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun allReadShowsTheNoNewMessagesText() {
        val (_, fragment) = open()
        val adapter = list(fragment).adapter as ConversationListAdapter
        waitUntil { adapter.unread != null }
        // Read elsewhere, then back on the tab.
        runBlocking { ApiClient.create(InteractApi::class.java, true, false, false, true, 60L, true).markAllRead().first() }
        fragment.onResume()
        waitUntil { adapter.unread == null }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_new_msg), adapter.last)
    }

    @Test
    fun aChatThatCantConnectShowsTheConnectionErrorBar() {
        val (_, fragment) = open()
        // Signed out, the banner's reconnect has no user to sign in to the IM.
        LoginManager.logout()
        LoginManager.reconnect()
        val bar = fragment.requireView().findViewById<View>(R.id.errNoticeRoot)
        waitUntil { bar.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(
            RuntimeEnvironment.getApplication().getString(R.string.err_im_connect_fail),
            fragment.requireView().findViewById<TextView>(R.id.noticeContentTv).text.toString()
        )
        assertTrue(fragment.requireView().findViewById<View>(R.id.noticePermissionView).visibility != View.VISIBLE)
    }

    @Test
    fun aConversationHeldByTheImIsListedAndOpensItsChat() {
        LocalIM.logout()
        LocalIM.login("1001")
        LocalIM.sendText("1002", "牌组研究员", "这张卡还在吗")
        val (host, fragment) = open()
        val adapter = list(fragment).adapter as ConversationListAdapter
        waitUntil { adapter.itemCount == 2 }
        assertEquals("牌组研究员", adapter.getItem(1).title)
        assertEquals("这张卡还在吗", adapter.getItem(1).lastMessage)
        list(fragment).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(TUIC2CChatActivity::class.java.name, started.component!!.className)
        assertEquals("1002", started.getStringExtra("chatId"))
    }
}
