package com.talronex.deck

import com.talronex.card.tapAt
import api.MarketProductApi
import com.talronex.R
import com.talronex.card.CardScreenTest
import com.talronex.card.shownText
import com.talronex.card.tapShown
import com.talronex.im.startSignedIn
import com.talronex.net.ApiClient
import com.talronex.ui.page.user.SellerDetailActivity
import com.talronex.ui.page.user.WantBuyMatchActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A plaza deck's match (the deck page's 匹配): the sellers having all its cards, one seller's matched
 * cards put in the cart; a deck no seller has wholly shows the empty notice.
 */
@RunWith(RobolectricTestRunner::class)
class DeckMatchTest : CardScreenTest() {
    @Before
    fun setUp() = startSignedIn(server)

    @Test
    fun aPlazaDecksSellerIsMatchedAndItsCardsGoToTheCart() {
        val detail = deckPage("黑魔术师")
        tapShown(detail.window.decorView, "匹配")
        val match = next(WantBuyMatchActivity::class.java)

        // deck-ygo-2 needs 3 黑魔术师 (5021), 2 灰流丽 (5031) and 1 融合 (5051). A deck's match starts with only the
        // sellers having every card: 星辰商行 (1004), not 1001 or 1002, who have one of them each.
        val store = await { match.viewModel.matchResults.value?.takeIf { server.requests.any { it.endsWith("/decks/match") } } }.single()
        assertEquals(1004, store.uid)
        assertEquals(300f, store.price)
        assertEquals(listOf(9006 to 3, 9007 to 2, 9008 to 1), store.matchCards!!.map { it.productId to it.quantity })
        assertEquals(0, store.noMatchCards!!.size)

        // The seller's row: its contact button puts the cards matched in the cart and opens the seller's shop.
        val contact = await { match.findViewById<android.view.View>(R.id.player1Text)?.takeIf { it.isShown } }
        tapAt(contact)
        val shop = next(SellerDetailActivity::class.java)
        val cart = runBlocking { ApiClient.create(MarketProductApi::class.java, true, false, false, true, 60L, true).getCarts(1004).first() }.data
        assertEquals(listOf(9006 to 3, 9007 to 2, 9008 to 1), cart!!.map { it.pid to it.quantity })
        // The shop opens on its cart: each row names its card.
        val rows = shop.findViewById<android.view.ViewGroup>(R.id.reviewListView)
        await { rows.takeIf { it.childCount == 3 } }
        assertEquals(listOf("黑魔术师", "灰流丽", "融合"), (0 until 3).map { rows.getChildAt(it).findViewById<android.widget.TextView>(R.id.nameText).text.toString() })
    }

    @Test
    fun aDeckNoSellerHasWhollyShowsTheEmptyNotice() {
        // 青眼白龙卡组 holds 青眼究极龙 (5061), which nobody sells.
        val detail = deckPage("青眼白龙卡组")
        tapShown(detail.window.decorView, "匹配")
        val match = next(WantBuyMatchActivity::class.java)
        await { match.viewModel.matchResults.value?.takeIf { it.isEmpty() } }
        await { runCatching { shownText(match.window.decorView, "Nothing here yet") }.getOrNull() }
    }
}
