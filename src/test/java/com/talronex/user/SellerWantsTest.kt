/*
 * Adds a wish through the API as the signed-in user, then opens that user's own shop from the me
 * tab and checks that the want-buy tab lists the wished card, not marked as on sale.
 */
package com.talronex.user

import com.talronex.R
import api.BanUserRequest
import com.talronex.im.waitUntil
import com.talronex.net.ApiClient
import com.talronex.ui.page.user.SellerDetailActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A seller's shop (the me tab's shop row opens mine): its want-buy tab lists the cards the seller wants. */
@RunWith(RobolectricTestRunner::class)
class SellerWantsTest {
    private val stand = UserTestServer()
    private val screens = Screens()

    @After
    fun tearDown() {
        screens.closeAll()
        stand.stop()
    }

    @Test
    fun theWantBuyTabListsTheCardsTheSellerWants() {
        stand.start(signIn = true)
        val api = ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
        // The card detail's want button: 灰流丽 (5031).
        runBlocking { api.addWish("card", 5031, null, "ygo", "ocg").first() }
        tapMeRow(screens.main(), "我的店铺")
        val shop = screens.next(SellerDetailActivity::class.java)
        waitUntil { shop.viewModel.selectedGame.value != null && shop.viewModel.sellerCards.value != null }

        // The shop's want-to-buy tab.
        com.talronex.card.tapShown(shop.window.decorView, shop.getString(R.string.shop_want_buy))
        // The tab reloads the same sellerCards value after the tap, so the wait is on the wished
        // version id appearing rather than on any list being present.
        waitUntil { shop.viewModel.sellerCards.value?.any { it.versionId == 5031 } == true }
        val wanted = shop.viewModel.sellerCards.value!!
        assertEquals(listOf("灰流丽"), wanted.map { it.nwName })
        assertEquals(listOf(false), wanted.map { it.onSale })
    }
}
