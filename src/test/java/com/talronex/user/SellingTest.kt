package com.talronex.user

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talronex.feed.forgetLastClick
import com.talronex.feed.rowShowing
import com.talronex.im.waitUntil
import com.talronex.ui.page.main.MainActivity
import com.talronex.start.Launch
import com.talronex.start.tap
import androidx.recyclerview.widget.RecyclerView
import com.vector.design.ui.adapter.FooterAdapter
import com.talronex.ui.page.shop.ProductEditActivity
import com.talronex.ui.page.user.selling.SellingActivity
import com.talronex.ui.page.user.selling.SellingChildFragment
import com.talronex.ui.page.user.selling.SellingFragment
import com.talronex.ui.widget.GameBar
import com.talronex.ui.widget.FilterTextView
import com.talronex.ui.dialog.ConditionSideDialog
import com.talronex.ui.widget.RarityFilterBtn
import com.talronex.model.Constants
import com.talronex.viewmodel.user.SellingViewModel
import com.talronex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** My selling, opened from the me tab's row of the main screen: the signed-in seller's products on sale, counted in their tab, and a listing edited off sale. */
@RunWith(RobolectricTestRunner::class)
class SellingTest {
    private val stand = UserTestServer()
    private val opened = mutableListOf<ActivityController<*>>()
    private var main: MainActivity? = null

    @After
    fun tearDown() {
        // The screens are closed, so their bus observers don't hear the next test's events.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        main?.finish()
        stand.stop()
    }

    private fun <A : Activity> setUp(controller: ActivityController<A>): A = controller.also { opened += it }.setup().get()

    private fun <A : Activity> next(type: Class<A>): A = setUp(Robolectric.buildActivity(type, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity))

    /** Opens my selling from the me tab's row of the main screen; the fragments of the page, once its on-sale list has loaded. */
    private fun openFromMeTab(): () -> List<Fragment> {
        stand.start(signIn = true)
        GameBar.currentGame.value = null
        main = Launch.mainScreen()
        tapMeRow(main!!, "我的在售")
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(SellingActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className)
        val page = next(SellingActivity::class.java)
        val all = { page.supportFragmentManager.all() }
        waitUntil { all().filterIsInstance<SellingChildFragment>().any { it.type == 1 && it.vm().gameCards.value != null } }
        return all
    }

    /** The product rows [list] lays out (not its load-more footer). */
    private fun rows(list: RecyclerView) = (0 until list.childCount).count { (list.adapter as FooterAdapter<*>).isFooter(list.getChildAdapterPosition(list.getChildAt(it))).not() }

    private fun List<Fragment>.onSale() = filterIsInstance<SellingChildFragment>().first { it.type == 1 }

    private fun List<Fragment>.tabCounts() = filterIsInstance<SellingFragment>().single().indicatorTabs.value!!.map { it.count }

    @Test
    fun theSellingRowOpensTheSignedInSellersProductsOnSale() {
        val all = openFromMeTab()
        val onSale = all().onSale()
        // User 1001 sells two products in the stand-in: 9003 and 9001, newest first.
        assertEquals(listOf(9003, 9001), onSale.vm().gameCards.value!!.map { it.productId })
        // Both show, as rows of the list (under them the list's footer says there are no more).
        waitUntil { rows(onSale.listView.scrollable) == 2 }
        assertEquals(2, rows(onSale.listView.scrollable))
        assertEquals(listOf(2, 0), all().tabCounts())
        // The sort choice shows its name, not its request key.
        val sort = all().filterIsInstance<SellingFragment>().single().requireView().findViewById<FilterTextView>(R.id.filterText)
        assertEquals(Constants.SORTING_CARD_RATE[0].first, sort.text.toString())
    }

    @Test
    fun aProductEditedOffSaleLeavesTheOnSaleListAndMovesItsCount() {
        val all = openFromMeTab()
        // Both pages load the counts; the edit comes once each has set them.
        waitUntil {
            all().filterIsInstance<SellingChildFragment>().let { pages -> pages.size == 2 && pages.all { it.vm().tabTitles.value != null } } &&
                runCatching { all().tabCounts() }.getOrNull() == listOf(2, 0)
        }
        // 9003 (DUNE-JP002) went off sale on the server after the list loaded; its row, still shown, opens it to edit and save.
        stand.server.state.product(9003)!!.addProperty("on_sell", 0)
        forgetLastClick()
        tap(rowShowing(all().onSale().listView, "DUNE-JP002"))
        val edit = next(ProductEditActivity::class.java)
        waitUntil { edit.viewModel.cardProductLive.value != null }
        tap(edit.findViewById<TextView>(R.id.emptyText))
        waitUntil { edit.isFinishing }
        assertEquals(listOf(9001), all().onSale().vm().gameCards.value!!.map { it.productId })
        assertEquals(listOf(1, 1), all().tabCounts())
    }

    @Test
    fun aRarityPickedReloadsTheOnSaleListWithThatRarityOnly() {
        val all = openFromMeTab()
        // The filter bar's rarity button opens the rarity panel; SR is picked and confirmed.
        val button = all().filterIsInstance<SellingFragment>().single().requireView().findViewById<RarityFilterBtn>(R.id.rarityFilter)
        waitUntil { button.data?.any { it.rarity == "SR" } == true }
        tap(button)
        // The panel stands over the page, last in its content view.
        val content = button.rootView.findViewById<android.view.ViewGroup>(android.R.id.content)
        waitUntil { content.getChildAt(content.childCount - 1).let { it is ConditionSideDialog && viewWithText(it, "SR") != null } }
        val panel = content.getChildAt(content.childCount - 1)
        tap(viewWithText(panel, "SR")!!)
        forgetLastClick()
        tap(viewWithText(panel, "确定")!!)
        // 9003 is a 黑魔术师 (SR), 9001 a 青眼白龙 (UR).
        waitUntil { all().onSale().vm().gameCards.value?.size == 1 }
        assertEquals(listOf(9003), all().onSale().vm().gameCards.value!!.map { it.productId })
    }

    @Test
    fun theSellingCardsWithTheirRaritiesAreTheSignedInSellersOwn() {
        stand.start(signIn = true)
        GameBar.currentGame.value = null
        // The list with its rarities that the selling view model loads for the signed-in seller.
        val model = SellingViewModel()
        model.loadCardsAndRarities(true)
        waitUntil { model.cards.value != null }
        // User 1001's two products, newest first (the on-sale flag is no user id).
        assertEquals(listOf(9003, 9001), model.cards.value!!.map { it.tempId })
    }
}
