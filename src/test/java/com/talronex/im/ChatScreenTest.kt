package com.talronex.im

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.tab.BottomTabConfig
import com.talronex.server.StandInServer
import com.talronex.start.Launch
import com.talronex.ui.page.im.ImChatFragment
import com.talronex.ui.page.main.MainActivity
import com.talronex.ui.page.user.SellerDetailActivity
import com.talronex.ui.page.user.SellerDetailActivityCreator
import com.talronex.utils.LoginManager
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter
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

/**
 * A chat: signing in connects the IM; the seller page's chat button opens the app's chat page,
 * and what is sent there is in the seller's chat tab once the seller signs in.
 */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    private val server = StandInServer()

    @Before
    fun setUp() = startSignedIn(server)

    /** The screens opened, closed after the test so that none hears the next test's sign-in. */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        opened.asReversed().forEach { it.pause().stop().destroy() }
        server.shutdown()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun chatPage(intent: Intent): ImChatFragment {
        assertEquals(TUIC2CChatActivity::class.java.name, intent.component!!.className)
        val chat = open(TUIC2CChatActivity::class.java, intent)
        return chat.supportFragmentManager.fragments.single() as ImChatFragment
    }

    @Test
    fun aMessageSentFromTheSellerPageReachesTheSellersChatTab() {
        waitUntil { LoginManager.imStatus().value == LoginManager.IM_CONNECTED }
        assertEquals(LoginManager.IM_CONNECTED, LoginManager.imStatus().value)

        val app = RuntimeEnvironment.getApplication()
        SellerDetailActivityCreator.create(1002, null).start(app)
        val shop = open(SellerDetailActivity::class.java, shadowOf(app).nextStartedActivity)
        waitUntil { shop.viewModel.sellerUser.value != null }
        shop.bottomSubClick.block(shop.window.decorView)
        val chat = chatPage(shadowOf(app).nextStartedActivity)
        assertEquals("宝可梦训练家", chat.titleBar.middleTitle.text.toString())
        chat.chatView.input.setText("这张卡还在吗")
        chat.chatView.sendButton.performClick()
        waitUntil { texts(chat.chatView.messageList).contains("这张卡还在吗") }
        assertTrue(texts(chat.chatView.messageList).contains("这张卡还在吗"))

        // The seller signs in (after 1001 signs out) and opens the chat tab: the conversation with 1001 is there.
        LoginManager.logout()
        signIn(server, "13800000002")
        val main = open(MainActivity::class.java, Launch.fromLauncher().second!!)
        main.showTab(BottomTabConfig.CHAT)
        var list: RecyclerView? = null
        waitUntil {
            list = views(main.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is ConversationListAdapter }
            val adapter = list?.adapter as? ConversationListAdapter
            adapter != null && (0 until adapter.itemCount).any { adapter.getItem(it).id == "1001" }
        }
        val adapter = list!!.adapter as ConversationListAdapter
        val row = (0 until adapter.itemCount).first { adapter.getItem(it).id == "1001" }
        list!!.scrollToPosition(row)
        waitUntil { list!!.findViewHolderForAdapterPosition(row) != null }
        list!!.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val reply = chatPage(shadowOf(main).nextStartedActivity)
        // The notice of the server's config (the launcher fetched it) is over the chat.
        assertTrue(texts(reply.chatView.noticeLayout).any { it.contains("谨防诈骗") })
        waitUntil { texts(reply.chatView.messageList).contains("这张卡还在吗") }
        val received = reply.chatView.adapter.getItem(reply.chatView.adapter.itemCount - 1)
        assertEquals("这张卡还在吗", received.onGetDisplayString())
        assertFalse(received.isSelf)
    }
}
