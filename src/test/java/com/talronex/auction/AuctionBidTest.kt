package com.talronex.auction

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import api.IUserApi
import com.talronex.card.startedScreen
import com.talronex.R
import com.talronex.databinding.AuctionListHorBinding2
import com.talronex.feed.forgetLastClick
import com.talronex.feed.rowShowing
import com.talronex.im.settle
import com.talronex.im.texts
import com.talronex.im.waitUntil
import com.talronex.mmkv.UserSession
import com.talronex.net.ApiClient
import com.talronex.model.Constants
import com.talronex.start.Launch
import com.talronex.start.tap
import com.talronex.start.touchRow
import com.talronex.ui.dialog.BaseDialog
import com.talronex.ui.dialog.auction.AuctionMessageDialog
import com.talronex.ui.page.auction.AuctionBidingActivity
import com.talronex.ui.page.auction.AuctionCenterActivity
import com.talronex.ui.page.auction.AuctionDetailActivity
import com.talronex.ui.page.auction.AuctionEarnestMoneyActivity
import com.talronex.ui.page.auction.AuctionListFragment
import com.talronex.ui.page.auction.AuctionListHorFragment
import com.talronex.ui.page.auction.AuctionMyBidsActivity
import com.talronex.ui.page.main.MainActivity
import com.talronex.ui.page.main.shop.ShopFragment
import com.talronex.ui.page.shop.SellerConfirmActivity
import com.talronex.ui.widget.FilterInfoBtn
import com.talronex.ui.widget.GameBar
import com.talronex.ui.widget.GameFilterBtn
import com.talronex.ui.widget.bottomtab.BottomTabLayout
import com.talronex.user.UserTestServer
import com.talronex.user.tapText
import com.talronex.user.viewWithText
import com.talronex.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
 * Auctions from the launcher: the shop tab's auction category (the auction list of the home type),
 * its button to the auction center (whose game filter narrows its auctions), an auction's page, the
 * buyer's deposit, the bid page's check and the bid, and my bids; and the notice the server gives
 * before a high bid.
 */
@RunWith(RobolectricTestRunner::class)
class AuctionBidTest {
    private val stand = UserTestServer()
    private val opened = mutableListOf<ActivityController<*>>()
    private lateinit var main: MainActivity
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        stand.start(signIn = true)
        GameBar.currentGame.value = null
    }

    @After
    fun tearDown() {
        // The screens are closed, so their bus observers don't hear the next test's events.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        if (::main.isInitialized) main.finish()
        stand.stop()
    }

    /** The screen the last tap started. */
    private fun <A : Activity> next(type: Class<A>): A = startedScreen(type, opened)

    /** The dialog shown over [screen]: the last view of its content. */
    private fun dialogOf(screen: Activity): View =
        screen.findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) as BaseDialog }

    /** The shop tab's auction category, tapped from the main screen, once its auctions are listed. */
    private fun auctionsOfTheShopTab(): AuctionListFragment {
        main = Launch.mainScreen()
        tap(main.findViewById<BottomTabLayout>(R.id.bottomTab).getChildAt(1))
        val shop = { main.supportFragmentManager.fragments.filterIsInstance<ShopFragment>().firstOrNull { it.isResumed } }
        waitUntil { shop()?.view?.let { viewWithText(it, "拍卖") } != null }
        tap(viewWithText(shop()!!.requireView(), "拍卖")!!)
        val list = { shop()!!.childFragmentManager.fragments.filterIsInstance<AuctionListFragment>().firstOrNull() }
        waitUntil { list()?.viewModel?.auctionList?.value?.isNotEmpty() == true }
        // The home page's list (type 0), in place of the shop's cards.
        assertEquals(0, list()!!.pagerType)
        assertFalse(shop()!!.requireView().findViewById<View>(R.id.listView).isShown)
        assertEquals(shop()!!.getString(R.string.release_auction), shop()!!.requireView().findViewById<android.widget.TextView>(R.id.title).text.toString())
        return list()!!
    }

    /** The auction showing [name] in [list], tapped; its page once it has loaded. */
    /** The auction center, opened by the button of the shop tab's auction list. */
    private fun auctionCenter(): AuctionCenterActivity {
        auctionsOfTheShopTab()
        tapText(main, "拍卖中心", onParent = true)
        return next(AuctionCenterActivity::class.java)
    }

    private fun openAuction(list: AuctionListFragment, name: String): AuctionDetailActivity {
        forgetLastClick()
        tap(rowShowing(list.listView, name))
        val detail = next(AuctionDetailActivity::class.java)
        waitUntil { detail.viewModel.auctionInfoLive.value != null }
        return detail
    }

    @Test
    fun fromTheShopTabsAuctionsTheAuctionCenterLeadsToAnAuctionWhoseDepositAndBidGoThroughTheScreens() {
        // The list's button opens the auction center, whose list opens an auction.
        val center = auctionCenter()
        waitUntil { center.listFragment.viewModel.auctionList.value?.isNotEmpty() == true }
        val detail = openAuction(center.listFragment, "青眼白龙 DUNE-JP001 UR 评级 10")
        assertEquals(301, detail.auctionId)

        // Its bid button asks for the buyer's deposit first (no notice below 200).
        tap(detail.findViewById(R.id.rightBg))
        val deposit = next(AuctionEarnestMoneyActivity::class.java)
        waitUntil { deposit.viewModel.addressesLive.value != null }
        // Not without the agreement ticked.
        tapText(deposit, "Pay a deposit of ¥20?")
        settle()
        assertFalse(stand.server.requests.contains("POST /api/market/auctions/pay"))
        tap(deposit.findViewById(R.id.checkBox))
        forgetLastClick()
        tapText(deposit, "Pay a deposit of ¥20?")
        waitUntil { stand.server.requests.contains("POST /api/market/auctions/pay") }
        // Its payment parameters fetched and no payment notice yet: the page, loaded again, still asks for the deposit.
        val asked = detail.viewModel.auctionInfoLive.value
        Launch.idleUntil { detail.viewModel.auctionInfoLive.value !== asked }
        assertEquals(0, detail.viewModel.auctionInfoLive.value?.buyerDepositPayed)
        tap(detail.findViewById(R.id.rightBg))
        next(AuctionEarnestMoneyActivity::class.java)

        // The payment service's notice, then WeChat's answer: the deposit page goes on to the bid page.
        stand.server.paymentNotice("deposit:${UserSession.userId}:301")
        Robolectric.buildActivity(WXPayEntryActivity::class.java).also { opened += it }.setup().get().onResp(PayResp().apply { errCode = 0 })
        waitUntil { deposit.isFinishing }
        val bid = next(AuctionBidingActivity::class.java)
        assertEquals(301, bid.auctionId)

        // 50 is below the least bid of 100: refused before anything is sent.
        tapText(bid, "5", onParent = true)
        tapText(bid, "0", onParent = true)
        tapText(bid, "确认出价")
        val tip = dialogOf(bid)
        assertTrue(texts(tip).toString(), texts(tip).contains(bid.getString(R.string.error_bid_too_low)))
        tap(viewWithText(tip, "取消")!!)
        // The second suggested price, 110, confirmed and sent.
        tapText(bid, "¥110", onParent = true)
        tapText(bid, "确认出价")
        val confirm = dialogOf(bid)
        assertTrue(texts(confirm).contains("Bid ¥110?"))
        assertFalse(stand.server.requests.contains("POST /api/market/auction-product-biddings"))
        tap(viewWithText(confirm, bid.getString(R.string.common_confirm))!!)
        waitUntil { bid.isFinishing }
        assertEquals(1, stand.server.requests.count { it == "POST /api/market/auction-product-biddings" })

        // With the deposit paid, the auction's page, loaded again, goes straight to the bid page.
        Launch.idleUntil { detail.viewModel.auctionInfoLive.value?.buyerDepositPayed == 1 }
        tap(detail.findViewById(R.id.rightBg))
        next(AuctionBidingActivity::class.java)

        // My bids, from the me tab, list it with the bid state; the ended tab has its own sort choices.
        tap(main.findViewById<BottomTabLayout>(R.id.bottomTab).getChildAt(4))
        waitUntil { viewWithText(main.window.decorView, "我的出价")?.let { (it.parent as View).isShown } == true }
        tapText(main, "我的出价", onParent = true)
        val mine = next(AuctionMyBidsActivity::class.java)
        val going = { mine.myBidsFragment.childFragmentManager.fragments.filterIsInstance<AuctionListHorFragment>().firstOrNull { it.tabTypeTag == Constants.AUCTION_IN_PROGRESS } }
        waitUntil { going()?.auctionAdapter?.itemCount == 1 }
        val row = DataBindingUtil.getBinding<AuctionListHorBinding2>(rowShowing(going()!!.listView, "你正领先"))!!
        assertEquals(301, row.auctionInfo?.auctionId)
        assertEquals("DUNE-JP001", row.bidLabelText.text.toString())
        val sort = mine.findViewById<FilterInfoBtn>(R.id.filterBtn)
        assertEquals(Constants.AUCTION_SORTING_UNDERWAY[0].showName, sort.text.toString())
        tapText(mine, "Ended")
        waitUntil { sort.text.toString() == Constants.AUCTION_SORTING_FINISHED[0].showName }
        assertEquals(Constants.AUCTION_SORTING_FINISHED[0].showName, sort.text.toString())
    }

    @Test
    fun theAuctionCentersGameFilterNarrowsItsAuctionsToThePickedGame() {
        val center = auctionCenter()
        val names = { center.listFragment.viewModel.auctionList.value.orEmpty().map { it.productName } }
        val blueEyes = "青眼白龙 DUNE-JP001 UR 评级 10"
        waitUntil { blueEyes in names() }
        settle() // the centre's first loads are all answered before a game is picked
        // No game picked yet: the filter says so; a tap lists the app's games.
        val filter = center.findViewById<GameFilterBtn>(R.id.filterButton)
        assertEquals(center.getString(R.string.dynamic_choose_game), filter.text.toString())
        fun pick(game: String) {
            tap(filter)
            touchRow(viewWithText(shadowOf(app).latestPopupWindow!!.contentView, game)!!)
            assertEquals(game, filter.text.toString())
        }
        // 宝可梦 has no auctions: none of 游戏王's is left.
        pick("宝可梦")
        waitUntil { names().isEmpty() }
        settle()
        assertEquals(emptyList<String>(), names())
        assertEquals(null, viewWithText(center.listFragment.listView, blueEyes))
        // 游戏王 brings them back.
        pick("游戏王")
        waitUntil { blueEyes in names() }
        rowShowing(center.listFragment.listView, blueEyes)
    }

    @Test
    fun theAuctionCenterTurnedKeepsItsOneList() {
        auctionCenter()
        val screen = opened.last()
        waitUntil { (screen.get() as AuctionCenterActivity).listFragment.viewModel.auctionList.value?.isNotEmpty() == true }
        // Turned: the list the screen had comes back, and no second one is laid over it.
        screen.recreate()
        settle()
        val center = screen.get() as AuctionCenterActivity
        assertEquals(1, center.supportFragmentManager.fragments.filterIsInstance<AuctionListFragment>().size)
        assertTrue(center.supportFragmentManager.findFragmentById(R.id.fragmentView) === center.listFragment)
    }

    @Test
    fun theSellerBlocksFollowButtonFollowsTheSellerAtTheServer() {
        // 301 is 宝可梦训练家's (1002), whom 卡牌小王 (1001), signed in, does not follow.
        val detail = openAuction(auctionsOfTheShopTab(), "青眼白龙 DUNE-JP001 UR 评级 10")
        waitUntil { detail.viewModel.auctionExtLive.value != null }
        tapText(detail, "Follow")
        waitUntil { stand.server.state.follows(1001, 1002) }
        assertTrue(stand.server.requests.toString(), stand.server.state.follows(1001, 1002))
        settle()
        assertTrue(texts(detail.window.decorView).contains("Following"))
    }

    /** A bid on 302 placed the way the bid page places it. */
    private fun placed(price: Double) = runBlocking { ApiClient.create(IUserApi::class.java, true, false, false, true, 60L, true).bid(302, null, price).first() }

    /** Taps the bid button and waits for the server's notice. */
    private fun notice(detail: AuctionDetailActivity): View {
        tap(detail.findViewById(R.id.rightBg))
        waitUntil { detail.supportFragmentManager.findFragmentByTag("confirm")?.view?.isShown == true }
        return (detail.supportFragmentManager.findFragmentByTag("confirm") as AuctionMessageDialog).requireView()
    }

    @Test
    fun aHighBidMayGoOnAfterTheNoticeAndAHigherOneMustGetTheBidderConfirmed() {
        val list = auctionsOfTheShopTab()
        // 302 holds a bid of 250, so the next takes at least 252: a notice that lets the bid go on.
        placed(250.0)
        val detail = openAuction(list, "黑魔术师 DUNE-JP002 SR")

        var dialog = notice(detail)
        assertTrue(texts(dialog).contains("大额出价提醒"))
        tap(viewWithText(dialog, detail.getString(R.string.bid_anyway))!!)
        // The deposit of 302 is not paid yet: its page comes before the bid page.
        next(AuctionEarnestMoneyActivity::class.java)
        waitUntil { detail.supportFragmentManager.findFragmentByTag("confirm") == null }

        // From 1000 the bidder is to be confirmed as a seller first.
        placed(1200.0)
        dialog = notice(detail)
        assertEquals(View.GONE, viewWithText(dialog, detail.getString(R.string.bid_anyway))!!.visibility)
        tap(viewWithText(dialog, detail.getString(R.string.bid_seller_confirm))!!)
        next(SellerConfirmActivity::class.java)
    }
}
