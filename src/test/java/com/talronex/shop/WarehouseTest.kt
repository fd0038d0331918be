/*
 * Walks from the me tab into the warehouse, then into the warehouse's shop, and then into the
 * search over the warehouse's cards. Every screen opened along the way is built through
 * startedScreen and recorded in opened. setUp adds one graded copy to the server's products before
 * the main screen is built, so the shop's graded-card strip has something to list. The test checks
 * each intent's extras with a peek before next() consumes that intent. It waits on the view
 * models' LiveData, then reads the bound views for the counts shown.
 */
package com.talronex.shop

import android.app.Activity
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.talronex.card.startedScreen
import com.talronex.R
import com.talronex.databinding.ItemSellerDetailCardBinding
import com.talronex.databinding.ViewHeaderWareBannerBinding
import com.talronex.model.Constants
import com.talronex.start.Launch
import com.talronex.start.tap
import com.talronex.ui.page.auction.AuctionListFragment
import com.talronex.ui.page.entrepot.SearchHouseProductFragment
import com.talronex.ui.page.main.MainActivity
import com.talronex.ui.page.search.SearchActivity
import com.talronex.ui.page.user.MineEntrepotActivity
import com.talronex.ui.page.user.SellerDetailActivity
import com.talronex.ui.widget.GameBar
import com.talronex.user.UserTestServer
import com.talronex.user.tapMeRow
import com.vector.view.scrollable.ListView
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The user's warehouse, opened from the me tab: its shop row opens the warehouse's shop with the
 * warehouse's cards, and the shop's search button opens the search in the warehouse's cards (search
 * type 3), where a word searched lists the cards holding it, the shop's auctions list under it.
 */
@RunWith(RobolectricTestRunner::class)
class WarehouseTest {
    private val stand = UserTestServer()
    /**
     * stop destroys these newest first. runCatching lets every screen close even if one of them
     * throws.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    private lateinit var main: MainActivity
    /**
     * A getter, so each read fetches the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        stand.start(signIn = true)
        // The warehouse also holds a graded copy.
        stand.server.state.products += JsonObject().apply {
            addProperty("product_id", 9101); addProperty("card_version_id", 5021); addProperty("seller_user_id", Constants.WAREHOUSE_SELLER_USER_ID)
            // One PSA copy, which is what makes the graded strip hold one card plus its view-all
            // entry.
            addProperty("product_price", 300.0); addProperty("quantity", 1); addProperty("condition", 1); addProperty("rate", "PSA"); addProperty("score_num", 10)
        }
        // Shared static state that would otherwise carry an earlier test's game into this main
        // screen.
        GameBar.currentGame.value = null
        main = Launch.mainScreen()
    }

    @After
    fun stop() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        main.finish()
        stand.stop()
    }

    /** The screen the last tap started. */
    private fun <A : Activity> next(type: Class<A>): A = startedScreen(type, opened)

    @Test
    fun theWarehouseShopShowsItsCardsAndSearchesThem() {
        tapMeRow(main, "我的仓库")
        val warehouse = next(MineEntrepotActivity::class.java)
        // The warehouse shop's row.
        tap(warehouse.findViewById(R.id.sellerLayout))
        // peek leaves the intent in place, so next() can still build the shop from it.
        assertEquals(Constants.WAREHOUSE_SELLER_USER_ID, shadowOf(app).peekNextStartedActivity()?.extras?.get("sellerId"))
        val shop = next(SellerDetailActivity::class.java)
        // idleUntil returns false on timeout, so wrapping it in assertTrue turns a timeout into a
        // failure here.
        assertTrue(Launch.idleUntil { !shop.viewModel.sellerCards.value.isNullOrEmpty() })
        // Compared as a set, so the order of the list doesn't matter.
        assertEquals(setOf("青眼白龙", "黑魔术师"), shop.viewModel.sellerCards.value!!.map { it.nwName }.toSet())
        // Over them, the warehouse's graded cards and their count, then the entry that views them all.
        assertTrue(Launch.idleUntil { shop.rateCardAdapter.itemCount == 2 })
        assertEquals("PSA", shop.rateCardAdapter.getItem(0)?.rate)
        assertEquals("查看全部1个商品", shop.rateCardAdapter.getItem(1)?.numTotal)
        val header = DataBindingUtil.getBinding<ViewHeaderWareBannerBinding>(shop.headerView!!)!!
        // Applies pending binding values now, so the count text below is current.
        header.executePendingBindings()
        // The count view is found by position: the fourth child of the header's first child.
        val count = ((header.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(3) as TextView
        assertEquals("1", count.text.toString())

        // The first view in the app bar's end slot is the search button.
        tap(shop.appBar.end.getChildAt(0))
        val asked = shadowOf(app).peekNextStartedActivity()
        assertEquals(3, asked?.extras?.get("type"))
        assertEquals(Constants.WAREHOUSE_SELLER_USER_ID, asked?.extras?.get("uid"))
        val search = next(SearchActivity::class.java)
        lateinit var page: SearchHouseProductFragment
        // The fragment is captured inside the wait's predicate, since it is attached only after
        // the activity starts.
        assertTrue(Launch.idleUntil { search.supportFragmentManager.fragments.filterIsInstance<SearchHouseProductFragment>().firstOrNull()?.also { page = it } != null })
        assertTrue(page.childFragmentManager.fragments.any { it is AuctionListFragment })

        val input = search.findViewById<EditText>(R.id.searchInput)
        input.setText("青眼")
        // Stands in for the keyboard's search key, which is what starts the search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(Launch.idleUntil { !page.viewModel.productList.value.isNullOrEmpty() })
        assertEquals(listOf("青眼白龙"), page.viewModel.productList.value!!.map { it.nwName })
        // The grid's card shows how many the warehouse offers.
        val grid = page.requireView().findViewById<ListView>(R.id.houseProductList).scrollable
        // Rows appear only after the list is laid out, after the LiveData has been filled.
        assertTrue(Launch.idleUntil { grid.childCount > 0 })
        val card = DataBindingUtil.getBinding<ItemSellerDetailCardBinding>(grid.getChildAt(0))!!
        assertTrue(card.root.isShown)
        assertEquals("×5", card.countText.text.toString())
    }
}
