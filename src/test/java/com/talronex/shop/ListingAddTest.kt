package com.talronex.shop

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.feed.forgetLastClick
import com.talronex.im.settle
import com.talronex.im.waitUntil
import com.talronex.model.CardPackage
import com.talronex.model.Game
import com.talronex.server.areas.ProductEditArea
import com.talronex.start.Launch
import com.talronex.ui.page.auction.AuctionCenterActivity
import com.talronex.ui.page.auction.AuctionCenterActivityCreator
import com.talronex.ui.page.auction.AuctionEarnestMoneyActivity
import com.talronex.ui.page.shop.AddCardActivity
import com.talronex.ui.page.shop.ChooseCardActivity
import com.talronex.ui.page.shop.ProductEditActivity
import com.talronex.ui.page.shop.ProductEditActivityCreator
import com.talronex.ui.page.user.selling.SellingActivity
import com.talronex.ui.page.user.selling.SellingActivityCreator
import com.talronex.ui.page.user.selling.SellingChildFragment
import com.talronex.ui.widget.GameBar
import com.talronex.user.UserTestServer
import com.talronex.viewmodel.shop.components.editproduct.AuctionCardVersionViewModel
import com.talronex.viewmodel.shop.components.editproduct.GameCardListViewModel
import com.talronex.user.all
import com.vector.view.scrollable.ListView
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
 * The listing editor's add form, reached as the app reaches it: a pack of the card library, then a
 * card of it; my selling's add button lists a product, the auction center's starts an auction.
 */
@RunWith(RobolectricTestRunner::class)
class ListingAddTest {
    private val stand = UserTestServer()

    @Before
    fun setUp() {
        stand.start(signIn = true)
        GameBar.currentGame.value = Game(id = 1, name = "游戏王 OCG").apply { gameKey = "ygo"; gameSubKey = "ocg"; path = "/configs/categories/ygo.json" }
    }

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        // The screens are closed, so their bus observers don't hear the next test's events.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        GameBar.currentGame.value = null
        stand.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun <A : Activity> setUp(controller: ActivityController<A>): A = controller.also { opened += it }.setup().get()

    private fun <A : Activity> next(type: Class<A>): A = setUp(Robolectric.buildActivity(type, shadowOf(app).nextStartedActivity))

    private fun layOut(list: RecyclerView) {
        Launch.settle(200)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /** From the card library the add button opened: the first pack, then its card 黑魔术师 (version 5021); the editor that opens. */
    private fun pickCard(): ProductEditActivity {
        val library = next(AddCardActivity::class.java)
        waitUntil { library.viewModel.listItems.value?.any { it is CardPackage } == true }
        val packs = library.listView
        layOut(packs)
        forgetLastClick()
        packs.findViewHolderForAdapterPosition(library.viewModel.listItems.value!!.indexOfFirst { it is CardPackage })!!.itemView.performClick()
        val chooser = next(ChooseCardActivity::class.java)
        waitUntil { chooser.viewModel.products.value != null }
        val cards = chooser.findViewById<ListView>(R.id.cardList).scrollable
        layOut(cards)
        forgetLastClick()
        cards.findViewHolderForAdapterPosition(chooser.viewModel.products.value!!.indexOfFirst { it.id == 5021 })!!.itemView.performClick()
        val editor = next(ProductEditActivity::class.java)
        assertEquals(5021, editor.cardVersionId)
        waitUntil { editor.viewModel.cardProductLive.value != null }
        return editor
    }

    @Test
    fun mySellingsAddButtonListsTheCardPickedAtThePriceEntered() {
        SellingActivityCreator.create().start(setUp(Robolectric.buildActivity(FragmentActivity::class.java)))
        val selling = next(SellingActivity::class.java)
        val onSale = { selling.supportFragmentManager.all().filterIsInstance<SellingChildFragment>().firstOrNull { it.type == 1 } }
        waitUntil { onSale() != null }
        onSale()!!.addCardClick.block(selling.window.decorView)
        val editor = pickCard()
        // Under the form, the seller's copy of that card already on sale.
        val copies = ViewModelProvider(editor)[GameCardListViewModel::class.java].gameCardsLive
        waitUntil { copies.value?.isNotEmpty() == true }
        assertEquals(listOf(9003), copies.value!!.map { it.productId })
        val added = mutableListOf<Any?>()
        AppBus.bind(editor).observe("add_product_suc") { added += it }
        val before = stand.server.state.products.size

        // No price: nothing is added.
        editor.findViewById<TextView>(R.id.emptyText).performClick()
        settle()
        assertFalse(stand.server.requests.any { it.endsWith("products/publish") })

        editor.findViewById<EditText>(R.id.editText2).setText("15")
        editor.findViewById<TextView>(R.id.emptyText).performClick()
        waitUntil { editor.isFinishing }
        val product = stand.server.state.products.drop(before).single()
        assertEquals(5021, product.get("card_version_id").asInt)
        assertEquals(1001, product.get("seller_user_id").asInt)
        assertEquals(15f, product.get("product_price").asFloat)
        assertEquals(listOf<Any?>(5021), added)
    }

    @Test
    fun theAuctionCentersAddButtonCreatesAnAuctionOfTheCardAndOpensItsDeposit() {
        AuctionCenterActivityCreator.create().start(setUp(Robolectric.buildActivity(FragmentActivity::class.java)))
        val center = next(AuctionCenterActivity::class.java)
        center.addCardButton.block(center.window.decorView)
        val editor = pickCard()
        // The auction form.
        assertEquals(1, ViewModelProvider(editor)[AuctionCardVersionViewModel::class.java].minPrice.value)
        editor.findViewById<EditText>(R.id.editText3).setText("80")
        editor.findViewById<TextView>(R.id.emptyText).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val deposit = next(AuctionEarnestMoneyActivity::class.java)
        val draft = stand.server.areas.filterIsInstance<ProductEditArea>().single().auctionDrafts.single()
        assertEquals(draft.get("auction_product_id").asInt, deposit.auctionId)
        assertEquals(5021, draft.get("card_version_id").asInt)
        assertEquals(80.0, draft.get("starting_price").asDouble, 0.0)
        assertEquals(1001, draft.get("seller_user_id").asInt)
        assertEquals(true, deposit.seller)
    }

    @Test
    fun theEditorTakesTheServersAuctionTimesForTheCardAsItOpens() {
        // As my selling opens a product of user 1001 (黑魔术师, version 5021) to edit.
        ProductEditActivityCreator.create(5021, "ygo", "ocg").productId(9003).start(setUp(Robolectric.buildActivity(FragmentActivity::class.java)))
        val editor = next(ProductEditActivity::class.java)
        val times = ViewModelProvider(editor)[AuctionCardVersionViewModel::class.java]
        waitUntil { times.startTimestamp > 0 }
        assertTrue(stand.server.requests.contains("GET /api/market/auctions/card-version"))
        // It starts within the hour after now and runs three days.
        assertTrue(times.startTimestamp - System.currentTimeMillis() / 1000 in 3000..3700)
        assertEquals(3 * 24 * 3600L, times.endTimestamp - times.startTimestamp)
    }
}
