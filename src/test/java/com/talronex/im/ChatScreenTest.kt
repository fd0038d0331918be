package com.talronex.im

import com.talronex.ui.page.im.ChatLauncher
import com.tencent.qcloud.tuicore.LocalIM
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A one-to-one chat opened the way the app opens one (ChatLauncher, the kit's route). */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {

    @Test
    fun chatOpensByTheRouteUnderThePersonsNameAndKeepsWhatIsSent() {
        LocalIM.logout()
        LocalIM.login("1001")
        val app = RuntimeEnvironment.getApplication()
        ChatLauncher.startChat(app, "1002", "牌组研究员")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(TUIC2CChatActivity::class.java.name, intent.component!!.className)
        val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java, intent).setup().get()
        val fragment = chat.supportFragmentManager.fragments.single() as TUIC2CChatFragment
        assertEquals("牌组研究员", fragment.titleBar.middleTitle.text.toString())

        fragment.chatView.input.setText("这张卡还在吗")
        fragment.chatView.sendButton.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val conversation = LocalIM.getConversationList().single()
        assertEquals("1002", conversation.userId)
        assertEquals("这张卡还在吗", conversation.last().text)
        assertEquals(true, texts(fragment.chatView.messageList).contains("这张卡还在吗"))
        assertEquals("", fragment.chatView.input.text.toString())
    }
}
