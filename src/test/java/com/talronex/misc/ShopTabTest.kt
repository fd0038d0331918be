/*
 * Drives the main screen's shop tab under Robolectric against a StandInServer started before each
 * test, and reads results from the shop fragment's view model and views. Each test first calls
 * open, which launches the main screen, taps the second tab, and waits for a resumed ShopFragment
 * with a filled card list. Each test then taps the price header, a pack, a category or a row, and
 * waits for the view model or the next started activity.
 */
package com.talronex.misc

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talronex.R
import com.talronex.feed.forgetLastClick
import com.talronex.server.StandInServer
import com.talronex.start.Launch
import com.talronex.start.tap
import com.talronex.ui.page.detail.CardDetailActivity
import com.talronex.ui.page.detail.CardPackDetailActivity
import com.talronex.ui.page.main.MainActivity
import com.talronex.ui.page.main.shop.ShopFragment
import com.talronex.ui.widget.CPHorizontalScrollView
import com.talronex.ui.widget.CustomShopIndicatorView
import com.talronex.ui.widget.GameBar
import com.talronex.ui.widget.bottomtab.BottomTabLayout
import com.talronex.user.viewWithText
import com.vector.view.scrollable.ListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen's shop tab: the game's categories and the cards on offer in them with their prices, sorted by price, then in a picked pack whose page its header opens. */
@RunWith(RobolectricTestRunner::class)
class ShopTabTest {
    private val server = StandInServer()
    private var main: MainActivity? = null

    @Before
    fun setUp() {
        // GameBar.currentGame is shared across tests; clearing it lets the shop pick the first
        // game itself, which the first test expects to be ygo.
        GameBar.currentGame.value = null
        server.start()
    }

    @After
    fun tearDown() {
        // main stays null if a test failed before open launched it, so the safe call skips
        // finishing.
        main?.finish()
        server.shutdown()
    }

    /** The shop tab, tapped in the main screen's tab bar, once it lists its cards. */
    private fun open(): ShopFragment {
        val main = Launch.mainScreen().also { this.main = it }
        tap(main.findViewById<BottomTabLayout>(R.id.bottomTab).getChildAt(1))
        // Waits for a resumed ShopFragment so the lookup below finds it after the tab switch.
        Launch.idleUntil { main.supportFragmentManager.fragments.any { it is ShopFragment && it.isResumed } }
        val shop = main.supportFragmentManager.fragments.filterIsInstance<ShopFragment>().first()
        // Returning only once cards are in keeps tests from reading an empty list before the first
        // load.
        Launch.idleUntil { !shop.viewModel.gameCards.value.isNullOrEmpty() }
        return shop
    }

    @Test
    fun theFirstCategoryOfTheFirstGameIsListedFromTheServer() {
        val shop = open()
        val game = GameBar.currentGame.value
        assertEquals("ygo", game?.gameKey)
        assertEquals(listOf("补充包", "预组"), shop.viewModel.categoryList.value?.map { it.name }?.take(2))
        // Category 11 holds three of the stand-in's card versions, in packs 101 and 102.
        assertEquals(setOf(5011, 5021, 5031), shop.viewModel.gameCards.value?.map { it.versionId }?.toSet())
        assertTrue(server.requests.any { it.startsWith("GET /api/market/card-versions") })
        // Top to bottom: the title, the categories, the packs, the filter bar, the list.
        val view = shop.requireView()
        // Each view must be shown with a height; its screen y is collected, and the list equals
        // its sorted copy only if the five stand in this top-to-bottom order.
        val tops = listOf(R.id.title, R.id.indicatorView, R.id.scrollView, R.id.filterBar, R.id.listView).map { id ->
            view.findViewById<View>(id).let { assertTrue(it.isShown && it.height > 0); IntArray(2).also { at -> it.getLocationOnScreen(at) }[1] }
        }
        assertEquals(tops.sorted(), tops)
        assertEquals(shop.getString(R.string.search_buy_cards), view.findViewById<TextView>(R.id.title).text.toString())
    }

    /** The prices the card rows show, top to bottom (the banner header stands before them). */
    private fun rowPrices(shop: ShopFragment): List<String> {
        val rows = shop.requireView().findViewById<ListView>(R.id.listView).scrollable
        // Position 0 is the banner header, so rows start at 1; a row with no holder after
        // scrolling is skipped, and a hidden or zero-width price gives an empty string, so the
        // comparison still fails.
        return (1 until (rows.adapter?.itemCount ?: 0)).mapNotNull { i ->
            rows.scrollToPosition(i)
            // Idling the main looper lets the scroll lay out the row before its holder is asked
            // for.
            shadowOf(Looper.getMainLooper()).idle()
            val price = rows.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<View>(R.id.price) ?: return@mapNotNull null
            if (price.isShown && price.width > 0) price.findViewById<TextView>(R.id.priceView).text.toString() else ""
        }
    }

    @Test
    fun theHeadersPriceSortsCheapestFirstThenDearestFirst() {
        val shop = open()
        val price = shop.headerView.findViewById<View>(R.id.priceText)
        // The cheapest copies: 5021 at 12, 5011 at 88, 5031 at 120.
        tap(price)
        Launch.idleUntil { shop.viewModel.gameCards.value?.map { it.versionId } == listOf(5021, 5011, 5031) }
        assertEquals(listOf(5021, 5011, 5031), shop.viewModel.gameCards.value?.map { it.versionId })
        // The rows show those prices, top to bottom.
        Launch.idleUntil { rowPrices(shop) == listOf("12", "88", "120") }
        // The wait's result is unchecked, so this assertion fails if the prices never arrived.
        assertEquals(listOf("12", "88", "120"), rowPrices(shop))
        // A second tap on the same header reverses the order, dearest first.
        tap(price)
        Launch.idleUntil { shop.viewModel.gameCards.value?.map { it.versionId } == listOf(5031, 5011, 5021) }
        assertEquals(listOf(5031, 5011, 5021), shop.viewModel.gameCards.value?.map { it.versionId })
    }

    @Test
    fun aPackPickedInThePackRowListsOnlyItsCards() {
        val shop = open()
        val packs = shop.requireView().findViewById<CPHorizontalScrollView>(R.id.scrollView)
        val viewPack = viewWithText(shop.headerView, "查看卡包")!!.parent as View
        // The header's view-pack link stays hidden until a pack is picked.
        assertFalse(viewPack.isShown)
        // This is the second child of the pack row's first child; the assertions below expect it
        // to be pack 102, 霸王时代, holding only 5031.
        tap((packs.getChildAt(0) as ViewGroup).getChildAt(1))
        Launch.idleUntil { shop.viewModel.gameCards.value?.size == 1 }
        assertEquals(listOf(5031), shop.viewModel.gameCards.value?.map { it.versionId })
        assertEquals(true, shop.viewModel.shopStatus.value)
        assertEquals("霸王时代", shop.viewModel.bannerPack.value?.nameCn)
        // The picked pack's header opens the pack's page.
        forgetLastClick()
        tap(viewPack)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CardPackDetailActivity::class.java.name, started?.component?.className)
        // getIntExtra defaults to 0, so a missing packId fails here.
        assertEquals(102, started.getIntExtra("packId", 0))
    }

    @Test
    fun anotherCategoryFromTheIndicatorReplacesTheList() {
        val shop = open()
        val tabs = shop.requireView().findViewById<CustomShopIndicatorView>(R.id.indicatorView)
        tap(viewWithText(tabs, "预组")!!)
        // The server holds no cards in category 12 (预组), so the list empties rather than fills.
        Launch.idleUntil { shop.viewModel.gameCards.value?.isEmpty() == true }
        assertEquals(12, shop.viewModel.currentCategory.value?.id)
        assertEquals(0, shop.viewModel.gameCards.value?.size)
    }

    @Test
    fun aTappedCardOpensItsPage() {
        val shop = open()
        val rows = shop.requireView().findViewById<ListView>(R.id.listView).scrollable
        // The card read here should match the row tapped at position 1; its versionId is checked
        // against the cvId extra below.
        val card = shop.viewModel.gameCards.value!!.first()
        forgetLastClick()
        // The list's header (the banner) stands before the cards.
        rows.scrollToPosition(1)
        Launch.idleUntil { rows.findViewHolderForAdapterPosition(1) != null }
        tap(rows.findViewHolderForAdapterPosition(1)!!.itemView)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CardDetailActivity::class.java.name, started?.component?.className)
        assertEquals(card.versionId, started.getIntExtra("cvId", 0))
        assertEquals("ygo", started.getStringExtra("gameKey"))
    }
}
