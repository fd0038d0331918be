package com.talronex.shop

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.talronex.card.startedScreen
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.feed.forgetLastClick
import com.talronex.feed.rowShowing
import com.talronex.im.settle
import com.talronex.im.waitUntil
import com.talronex.model.CardPackage
import com.talronex.server.areas.ProductEditArea
import com.talronex.start.Launch
import com.talronex.start.tap
import com.talronex.ui.page.auction.AuctionCenterActivity
import com.talronex.ui.page.auction.AuctionEarnestMoneyActivity
import com.talronex.ui.page.main.MainActivity
import com.talronex.ui.page.main.shop.ShopFragment
import com.talronex.ui.page.shop.AddCardActivity
import com.talronex.ui.page.shop.ChooseCardActivity
import com.talronex.ui.page.shop.ProductEditActivity
import com.talronex.ui.page.user.selling.SellingActivity
import com.talronex.ui.page.user.selling.SellingChildFragment
import com.talronex.ui.widget.GameBar
import com.talronex.ui.widget.bottomtab.BottomTabLayout
import com.talronex.user.UserTestServer
import com.talronex.user.all
import com.talronex.user.tapMeRow
import com.talronex.user.tapText
import com.talronex.user.viewWithText
import com.talronex.viewmodel.shop.components.editproduct.AuctionCardVersionViewModel
import com.talronex.viewmodel.shop.components.editproduct.GameCardListViewModel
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
 * card of it; my selling's add button lists a product, the auction center's starts an auction; the
 * form shows the fields of its own kind of listing only.
 */
@RunWith(RobolectricTestRunner::class)
class ListingAddTest {
    private val stand = UserTestServer()
    private val opened = mutableListOf<ActivityController<*>>()
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        stand.start(signIn = true)
        GameBar.currentGame.value = null
        main = Launch.mainScreen()
    }

    @After
    fun tearDown() {
        // The screens are closed, so their bus observers don't hear the next test's events.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        main.finish()
        stand.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The screen the last tap started. */
    private fun <A : Activity> next(type: Class<A>): A = startedScreen(type, opened)

    /** From the card library the add button opened: the pack DUELIST NEXUS, then its card DUNE-JP002 (黑魔术师, version 5021); the editor that opens. */
    private fun pickCard(): ProductEditActivity {
        val library = next(AddCardActivity::class.java)
        waitUntil { library.viewModel.listItems.value?.any { it is CardPackage } == true }
        forgetLastClick()
        tap(rowShowing(library.listView, "DUELIST NEXUS"))
        val chooser = next(ChooseCardActivity::class.java)
        waitUntil { chooser.viewModel.products.value != null }
        forgetLastClick()
        tap(rowShowing(chooser.findViewById<ListView>(R.id.cardList), "DUNE-JP002"))
        val editor = next(ProductEditActivity::class.java)
        assertEquals(5021, editor.cardVersionId)
        waitUntil { editor.viewModel.cardProductLive.value != null }
        assertEquals(editor.getString(R.string.common_add), editor.findViewById<android.widget.TextView>(R.id.emptyText).text.toString())
        return editor
    }

    private fun shown(editor: Activity, id: Int) = editor.findViewById<View>(id).isShown

    @Test
    fun mySellingsAddButtonListsTheCardPickedAtThePriceConditionAndQuantityEntered() {
        tapMeRow(main, "我的在售")
        val selling = next(SellingActivity::class.java)
        waitUntil { selling.supportFragmentManager.all().filterIsInstance<SellingChildFragment>().any { it.type == 1 && it.vm().gameCards.value != null } }
        tapText(selling, selling.getString(R.string.shop_add_card), onParent = true)
        val editor = pickCard()
        // Under the form, the seller's copy of that card already on sale.
        val copies = ViewModelProvider(editor)[GameCardListViewModel::class.java].gameCardsLive
        waitUntil { copies.value?.isNotEmpty() == true }
        assertEquals(listOf(9003), copies.value!!.map { it.productId })
        // The product's form: its price, not an auction's start price or deposit.
        assertTrue(shown(editor, R.id.editText2))
        assertFalse(shown(editor, R.id.editText3) || shown(editor, R.id.editText1))
        val added = mutableListOf<Any?>()
        AppBus.bind(editor).observe("add_product_suc") { added += it }
        val before = stand.server.state.products.size

        // No price: nothing is added.
        tap(editor.findViewById(R.id.emptyText))
        settle()
        assertFalse(stand.server.requests.any { it.endsWith("products/publish") })

        editor.findViewById<EditText>(R.id.editText2).setText("15")
        tap(viewWithText(editor.findViewById(R.id.conditionView), "Near mint")!!)
        tap(viewWithText(editor.findViewById(R.id.numberView), "+")!!)
        forgetLastClick()
        tap(editor.findViewById(R.id.emptyText))
        waitUntil { editor.isFinishing }
        val product = stand.server.state.products.drop(before).single()
        assertEquals(5021, product.get("card_version_id").asInt)
        assertEquals(1001, product.get("seller_user_id").asInt)
        assertEquals(15f, product.get("product_price").asFloat)
        assertEquals(2, product.get("condition").asInt)
        assertEquals(2, product.get("quantity").asInt)
        assertEquals(listOf<Any?>(5021), added)
    }

    @Test
    fun theAuctionCentersAddButtonCreatesAnAuctionOfTheCardAndOpensItsDeposit() {
        // The shop tab's auctions, their auction center, its 发布拍卖.
        tap(main.findViewById<BottomTabLayout>(R.id.bottomTab).getChildAt(1))
        val shop = { main.supportFragmentManager.fragments.filterIsInstance<ShopFragment>().firstOrNull { it.isResumed } }
        waitUntil { shop()?.view?.let { viewWithText(it, "拍卖") } != null }
        tap(viewWithText(shop()!!.requireView(), "拍卖")!!)
        waitUntil { viewWithText(main.window.decorView, "拍卖中心")?.let { (it.parent as View).isShown } == true }
        tapText(main, "拍卖中心", onParent = true)
        val center = next(AuctionCenterActivity::class.java)
        tapText(center, "发布拍卖")
        val editor = pickCard()
        // The auction's form: its start price and times, not a product's price.
        assertEquals(1, ViewModelProvider(editor)[AuctionCardVersionViewModel::class.java].minPrice.value)
        assertTrue(shown(editor, R.id.editText3))
        assertFalse(shown(editor, R.id.editText2))
        editor.findViewById<EditText>(R.id.editText3).setText("80")
        tap(editor.findViewById(R.id.emptyText))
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
        // My selling's row of a product of user 1001 (黑魔术师, version 5021) opens it to edit.
        tapMeRow(main, "我的在售")
        val selling = next(SellingActivity::class.java)
        val onSale = { selling.supportFragmentManager.all().filterIsInstance<SellingChildFragment>().firstOrNull { it.type == 1 && it.vm().gameCards.value != null } }
        waitUntil { onSale() != null }
        forgetLastClick()
        tap(rowShowing(onSale()!!.listView, "DUNE-JP002"))
        val editor = next(ProductEditActivity::class.java)
        val times = ViewModelProvider(editor)[AuctionCardVersionViewModel::class.java]
        waitUntil { times.startTimestamp > 0 }
        assertTrue(stand.server.requests.contains("GET /api/market/auctions/card-version"))
        // It starts within the hour after now and runs three days.
        assertTrue(times.startTimestamp - System.currentTimeMillis() / 1000 in 3000..3700)
        assertEquals(3 * 24 * 3600L, times.endTimestamp - times.startTimestamp)
    }
}
