package com.talronex.card

import api.CommonApi
import com.talronex.R
import com.talronex.im.signIn
import com.talronex.im.texts
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.net.ApiClient
import com.talronex.repo.main.shop.ShopRepository
import com.talronex.start.Launch
import com.talronex.ui.page.main.MainActivity
import com.talronex.ui.page.user.SellerDetailActivity
import com.talronex.feed.forgetLastClick
import com.talronex.feed.rowShowing
import com.talronex.ui.page.auction.AuctionDetailActivity
import com.talronex.ui.page.auction.AuctionListFragment
import com.talronex.user.tapText
import com.talronex.start.tap
import com.talronex.ui.page.detail.CardDetailActivity
import com.talronex.user.viewWithText
import com.vector.view.scrollable.ListView
import com.talronex.ui.widget.GameBar
import com.talronex.ui.widget.bottomtab.BottomTabLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A seller's shop: the seller, the game sold, its cards, and its auctions under the Auction tab. */
@RunWith(RobolectricTestRunner::class)
class SellerShopTest : CardScreenTest() {
    @Before
    fun setUp() {
        // The market's game outlives a test; the shop tab picks it (and loads the games) afresh.
        GameBar.currentGame.value = null
        KvStore.initialize(RuntimeEnvironment.getApplication())
        UserSession.clear()
        server.start()
        runBlocking {
            AppSettings.savePk(ApiClient.create(CommonApi::class.java, true, false, false, true, 5L, false).getConfig().first().pk)
            // The shop is looked at by 新手决斗者.
            signIn(server, "13800000003")
        }
    }

    /** The shop tab's card [name], its page, and there [seller]'s product row: the seller's shop. */
    private fun shopFromCard(name: String, seller: String): SellerDetailActivity {
        val main = open(MainActivity::class.java, Launch.fromLauncher().second!!)
        tap(main.findViewById<BottomTabLayout>(R.id.bottomTab).getChildAt(1))
        // The card's row (the list's header, the banner, stands before the cards) opens its page.
        val shop = main.supportFragmentManager.fragments.filterIsInstance<com.talronex.ui.page.main.shop.ShopFragment>().first()
        val rows = shop.requireView().findViewById<ListView>(R.id.listView).scrollable
        val at = await { shop.viewModel.gameCards.value?.indexOfFirst { it.nwName == name }?.takeIf { it >= 0 } } + 1
        rows.scrollToPosition(at)
        forgetLastClick()
        tap(await { rows.findViewHolderForAdapterPosition(at)?.itemView })
        val app = RuntimeEnvironment.getApplication()
        val card = open(CardDetailActivity::class.java, shadowOf(app).nextStartedActivity)
        await { viewWithText(card.window.decorView, seller) }
        forgetLastClick()
        tap(rowShowing(card.window.decorView, seller))
        return open(SellerDetailActivity::class.java, shadowOf(app).nextStartedActivity).also { forgetLastClick() }
    }

    @Test
    fun theAuctionTabListsTheSellersAuctionsAndOpensOne() {
        val shop = shopFromCard("灰流丽", "宝可梦训练家")
        tapText(shop, shop.getString(R.string.auction))
        val auctions = shop.supportFragmentManager.fragments.filterIsInstance<AuctionListFragment>().single()
        val listed = await { auctions.viewModel.auctionList.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(1002), listed.map { it.sellerUid })
        // The list's header (its sorting and filters) stands before the auctions.
        val rows = auctions.requireView().findViewById<ListView>(R.id.listView).scrollable
        rows.scrollToPosition(1)
        val row = await { rows.findViewHolderForAdapterPosition(1)?.itemView }
        tap(row)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AuctionDetailActivity::class.java.name, started?.component?.className)
    }

    @Test
    fun theShopShowsTheSellerAndTheCardsOfTheGameSold() {
        val shop = shopFromCard("青眼白龙", "卡牌小王")
        await { texts(shop.window.decorView).takeIf { it.containsAll(listOf("卡牌小王", "游戏王 OCG")) } }
        // The seller's cards, their rows shown under the bars.
        val cards = await { shop.viewModel.sellerCards.value?.takeIf { it.isNotEmpty() } }
        assertEquals(setOf("青眼白龙", "黑魔术师"), cards.map { it.nwName }.toSet())
        val rows = shop.findViewById<ListView>(R.id.itemListView).scrollable
        await { rows.findViewHolderForAdapterPosition(cards.lastIndex)?.itemView?.takeIf { it.isShown && it.height > 0 } }
    }
}
