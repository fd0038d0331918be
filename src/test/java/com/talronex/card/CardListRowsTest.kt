package com.talronex.card

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import api.BanUserRequest
import com.talronex.R
import com.talronex.feed.forgetLastClick
import com.talronex.im.startSignedIn
import com.talronex.model.GameCard
import com.talronex.model.auction.AuctionInfo
import com.talronex.net.ApiClient
import com.talronex.ui.page.auction.AuctionDetailActivity
import com.talronex.ui.page.detail.CardDetailActivity
import com.talronex.ui.page.detail.CardDetailActivityCreator
import com.talronex.ui.page.user.SellerDetailActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The card page's list: an auction row opens that auction, a want-to-buy row the shop of the user who wants the card. */
@RunWith(RobolectricTestRunner::class)
class CardListRowsTest : CardScreenTest() {
    /** Taps the list tab named [title], then the first row of what it lists; the screen that row opens. */
    private fun tapFirstRow(page: CardDetailActivity, title: Int, shows: (Any) -> Boolean): android.content.Intent {
        tapShown(page.findViewById(R.id.secondLineIndicator), page.getString(title))
        await { page.viewModel.listObjects.value?.firstOrNull()?.takeIf(shows) }
        // The list's first row.
        val list = page.findViewById<com.vector.view.scrollable.ListView>(R.id.listView).scrollable
        await { list.getChildAt(0) }
        tapAt(list.getChildAt(0))
        return shadowOf(page).nextStartedActivity
    }

    @Test
    fun anAuctionRowOpensTheAuctionAndAWantRowTheWantersShop() {
        startSignedIn(server)
        // User 1001 wants the card (its want button on the card page).
        runBlocking { ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true).addWish("card", 5011, null, "ygo", "ocg").first() }
        val page = cardPage()

        val auction = tapFirstRow(page, R.string.common_auction_title) { it is AuctionInfo }
        assertEquals(AuctionDetailActivity::class.java.name, auction.component?.className)
        assertEquals(301, auction.extras?.get("auctionId"))

        val wanter = tapFirstRow(page, R.string.shop_want_buy) { it is GameCard && !it.onSale }
        assertEquals(SellerDetailActivity::class.java.name, wanter.component?.className)
        assertEquals(1001, wanter.extras?.get("sellerId"))
    }
}
