package com.talronex.deck

import android.view.View
import com.talronex.R
import api.MarketProductApi
import com.talronex.im.signIn
import com.talronex.net.ApiClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.talronex.im.startSignedIn
import com.talronex.im.waitUntil
import com.talronex.server.StandInServer
import com.talronex.ui.page.deck.DeckDetailActivity
import com.talronex.ui.page.deck.DeckDetailActivityCreator
import com.talronex.ui.page.user.SellerDetailActivity
import com.talronex.ui.page.user.WantBuyMatchActivity
import com.talronex.user.viewWithText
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

/** A deck's match (the detail's price button): the sellers of its cards, and one seller's matched cards put in the cart. */
@RunWith(RobolectricTestRunner::class)
class DeckMatchTest {
    private val server = StandInServer()
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        startSignedIn(server)
        // The owner of the practice decks (deck-ygo-3, deck-ygo-4) signs in instead.
        signIn(server, "13800000003")
    }

    @After
    fun tearDown() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.shutdown()
    }

    private fun <A : android.app.Activity> next(type: Class<A>): A {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()
    }

    @Test
    fun theDecksSellersAreMatchedAndOnesCardsGoToTheCart() {
        val app = RuntimeEnvironment.getApplication()
        DeckDetailActivityCreator.create("deck-ygo-4", "ygo").start(app)
        val detail = next(DeckDetailActivity::class.java)
        waitUntil { detail.viewModel.deck.value != null }
        // The header's match button.
        viewWithText(detail.window.decorView, "匹配")!!.performClick()
        val match = next(WantBuyMatchActivity::class.java)

        // deck-ygo-4 needs 3 青眼白龙 (5011) and 1 黑魔术师 (5021). A deck's match starts with only the sellers
        // having every card: 1001 (two of 9001 at 90, 9003 at 12), not 1000, who has only 青眼白龙.
        waitUntil { match.viewModel.matchResults.value != null && server.requests.any { it.endsWith("/decks/match") } }
        val store = match.viewModel.matchResults.value!!.single()
        assertEquals(1001, store.uid)
        assertEquals(192f, store.price)
        assertEquals(listOf(9001 to 2, 9003 to 1), store.matchCards!!.map { it.productId to it.quantity })
        assertEquals(0, store.noMatchCards!!.size)

        // The seller's row: its contact button puts the cards matched in the cart and opens the seller's shop.
        waitUntil { match.findViewById<View>(R.id.player1Text) != null }
        match.findViewById<View>(R.id.player1Text).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        next(SellerDetailActivity::class.java)
        val cart = runBlocking { ApiClient.create(MarketProductApi::class.java, true, false, false, true, 60L, true).getCarts(1001).first() }.data
        assertEquals(listOf(9001 to 2, 9003 to 1), cart!!.map { it.pid to it.quantity })
    }
}
