package com.talronex.im

import com.talronex.start.tap
import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talronex.R
import com.talronex.server.StandInServer
import com.talronex.server.areas.AccountArea
import com.talronex.start.Launch
import com.talronex.start.tap
import com.talronex.ui.dialog.CommonReportDialog
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.im.ImChatFragment
import com.talronex.ui.page.user.SellerDetailActivity
import com.talronex.feed.rowShowing
import com.talronex.ui.page.detail.CardDetailActivity
import com.talronex.ui.page.main.shop.ShopFragment
import com.talronex.ui.widget.bottomtab.BottomTabLayout
import com.talronex.user.viewWithText
import com.talronex.utils.LoginManager
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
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
 * A chat with a seller: signing in connects the IM; the seller page's chat button opens the app's
 * chat page with the seller under the notice of the server's config; its title opens the seller's
 * page, its menu blocks the seller at the server or opens the report.
 */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    private val server = StandInServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = startSignedIn(server)

    /** The screens opened, closed after the test so that none hears the next test's sign-in. */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        opened.asReversed().forEach { it.pause().stop().destroy() }
        server.shutdown()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** From the launcher: the shop tab's card 灰流丽, on its page the product row of seller 1002 (宝可梦训练家), then the Chat half of the seller's bottom bar. */
    private fun chatWithSeller(): ImChatFragment {
        val main = com.talronex.card.mainFromLauncher(opened)
        tap(main.findViewById<BottomTabLayout>(R.id.bottomTab).getChildAt(1))
        // The card's row (the list's header, the banner, stands before the cards) opens its page.
        val market = main.supportFragmentManager.fragments.filterIsInstance<ShopFragment>().first()
        val rows = market.requireView().findViewById<com.vector.view.scrollable.ListView>(R.id.listView).scrollable
        waitUntil { market.viewModel.gameCards.value?.any { it.nwName == "灰流丽" } == true }
        val at = market.viewModel.gameCards.value!!.indexOfFirst { it.nwName == "灰流丽" } + 1
        rows.scrollToPosition(at)
        waitUntil { rows.findViewHolderForAdapterPosition(at) != null }
        tap(rows.findViewHolderForAdapterPosition(at)!!.itemView)
        val card = open(CardDetailActivity::class.java, shadowOf(app).nextStartedActivity)
        waitUntil { viewWithText(card.window.decorView, "宝可梦训练家") != null }
        tap(rowShowing(card.window.decorView, "宝可梦训练家"))
        val shop = open(SellerDetailActivity::class.java, shadowOf(app).nextStartedActivity)
        waitUntil { shop.viewModel.sellerUser.value != null }
        tap(shop.findViewById(R.id.rightBg))
        val chat = open(TUIC2CChatActivity::class.java, shadowOf(app).nextStartedActivity)
        return chat.supportFragmentManager.fragments.single() as ImChatFragment
    }

    @Test
    fun theSellerPagesChatButtonOpensTheChatWithTheSellerUnderTheServersNotice() {
        waitUntil { LoginManager.imStatus().value == LoginManager.IM_CONNECTED }
        assertEquals(LoginManager.IM_CONNECTED, LoginManager.imStatus().value)
        val chat = chatWithSeller()
        assertEquals("1002", chat.chatInfo.id)
        assertEquals("宝可梦训练家", chat.titleBar.middleTitle.text.toString())
        // The config's notice, its “官方” mark drawn as the official badge.
        assertEquals(View.VISIBLE, chat.chatView.noticeLayout.visibility)
        val notice = chat.chatView.noticeLayout.content.text as Spanned
        assertTrue(notice.contains("谨防诈骗"))
        assertEquals(0, notice.getSpanStart(notice.getSpans(0, notice.length, ImageSpan::class.java).single()))
        tap(chat.titleBar.middleTitle)
        val seller = shadowOf(app).nextStartedActivity
        assertEquals(SellerDetailActivity::class.java.name, seller.component!!.className)
        assertEquals(1002, seller.getIntExtra("sellerId", 0))
    }

    @Test
    fun theMenuBlocksTheSellerAtTheServerOnceConfirmedAndOpensTheReport() {
        val chat = chatWithSeller()
        val page = chat.requireActivity().window.decorView
        fun menu(position: Int) {
            // The title bar's right-hand "more".
            tap(views(chat.titleBar).filterIsInstance<TextView>().last())
            tap((shadowOf(app).latestPopupWindow.contentView as ViewGroup).getChildAt(position))
        }
        val bans = server.areas.filterIsInstance<AccountArea>().single().bans
        menu(0)
        val confirm = views(page).filterIsInstance<UseDialog>().single { it.isShowing }
        assertFalse("1001:1002" in bans)
        tap(confirm.findViewById<View>(R.id.thirdText))
        waitUntil { "1001:1002" in bans }
        assertTrue("1001:1002" in bans)
        menu(1)
        assertEquals(1002, views(page).filterIsInstance<CommonReportDialog>().single { it.isShowing }.uid)
    }
}
