/*
 * Drives the warehouse shop's graded-card flow on a Robolectric device against a local test
 * server. Setup signs in, seeds one warehouse-owned graded product and opens the main screen. The
 * single test then walks from the me tab to the warehouse, its seller shop, the graded-card page
 * and the card's dialog. From there it adds the card to the cart and then reports it. Each screen
 * a tap starts is created through startedScreen and recorded in opened, so teardown can destroy
 * it. forgetLastClick comes before taps that quickly follow another, so the app's click debounce
 * does not drop them.
 */
package com.talronex.shop

import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.talronex.card.startedScreen
import com.talronex.R
import com.talronex.feed.forgetLastClick
import com.talronex.im.waitUntil
import com.talronex.model.Constants
import com.talronex.model.Game
import com.talronex.server.areas.SellerShopArea
import com.talronex.ui.dialog.RateCardDialog
import com.talronex.ui.page.shop.RateCardActivity
import com.talronex.ui.page.user.MineEntrepotActivity
import com.talronex.ui.page.main.MainActivity
import com.talronex.start.Launch
import com.talronex.start.tap
import com.talronex.user.tapMeRow
import android.app.Activity
import org.robolectric.android.controller.ActivityController
import com.talronex.ui.page.user.SellerDetailActivity
import com.talronex.ui.widget.GameBar
import com.talronex.user.UserTestServer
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
import org.robolectric.shadows.ShadowDialog

/** The warehouse shop's graded cards: all of them on their page, one in its dialog, added to the cart and reported. */
@RunWith(RobolectricTestRunner::class)
class GradedCardsTest {
    /**
     * Test server whose state lists (products, carts) and areas are read and written directly to
     * seed data and check what the screens sent.
     */
    private val stand = UserTestServer()

    /**
     * Controllers of every screen started during the test, in start order; only teardown uses
     * them.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    private lateinit var main: MainActivity
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        stand.start(signIn = true)
        // The one graded card on sale: product 9101, card version 5021, owned by the warehouse
        // seller, 300.0, one copy, condition 4, rated PSA. Its remark PSA 10 is what the dialog
        // must later show in labelText3.
        stand.server.state.products += JsonObject().apply {
            addProperty("product_id", 9101); addProperty("card_version_id", 5021); addProperty("seller_user_id", Constants.WAREHOUSE_SELLER_USER_ID)
            addProperty("product_price", 300.0); addProperty("quantity", 1); addProperty("condition", 4); addProperty("rate", "PSA")
            addProperty("remark", "PSA 10")
        }
        GameBar.currentGame.value = null
        main = Launch.mainScreen()
    }

    @After
    fun stop() {
        // Reversed so the last screen opened is torn down first; runCatching keeps one failing
        // lifecycle step from skipping the remaining screens and the server stop.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        main.finish()
        stand.stop()
    }

    /** The screen the last tap started. */
    private fun <A : Activity> next(type: Class<A>): A = startedScreen(type, opened)

    /**
     * Collects every view under root matching text and takes the first; first() throws when
     * nothing matches, which fails the test at that step.
     */
    private fun withText(root: View, text: String): View =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()

    @Test
    fun theWarehouseShopsGradedCardsOpenOneToAddToTheCartOrReport() {
        tapMeRow(main, "我的仓库")
        val warehouse = next(MineEntrepotActivity::class.java)
        tap(warehouse.findViewById(R.id.sellerLayout))
        val shop = next(SellerDetailActivity::class.java)
        // The shop's total is awaited as 1, the product seeded above, before its header is tapped.
        waitUntil { shop.viewModel.rateCardTotal.value == 1 }

        // The header's "view all" opens the seller's graded cards of the game.
        forgetLastClick()
        tap(withText(shop.headerView!!, shop.getString(R.string.common_view_all)))
        val page = next(RateCardActivity::class.java)
        assertEquals(Constants.WAREHOUSE_SELLER_USER_ID, page.uid)
        waitUntil { page.viewModel.cards.value != null }
        assertEquals(listOf(9101), page.viewModel.cards.value!!.map { it.productId })

        val list = page.findViewById<ListView>(R.id.list).scrollable
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        forgetLastClick()
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // The dialog is found by its fragment tag and is only usable once its product has loaded;
        // the cast is safe-call so an absent or loading dialog just keeps the wait going.
        waitUntil { (page.supportFragmentManager.findFragmentByTag("rate_card") as? RateCardDialog)?.cardProduct?.value != null }
        val dialog = page.supportFragmentManager.findFragmentByTag("rate_card") as RateCardDialog
        assertEquals("PSA 10", dialog.requireView().findViewById<TextView>(R.id.labelText3).text.toString())

        tap(withText(dialog.requireView(), page.getString(R.string.shop_join_cart)))
        waitUntil { stand.server.state.carts.isNotEmpty() }
        assertEquals(9101, stand.server.state.carts.single().get("product_id").asInt)

        // The report's reasons are the server's for a seller; the first is picked, another may be.
        waitUntil { page.supportFragmentManager.findFragmentByTag("rate_card") == null }
        forgetLastClick()
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        waitUntil { (page.supportFragmentManager.findFragmentByTag("rate_card") as? RateCardDialog)?.cardProduct?.value != null }
        val reopened = page.supportFragmentManager.findFragmentByTag("rate_card") as RateCardDialog
        tap(withText(reopened.requireView(), page.getString(R.string.common_report)))
        val report = ShadowDialog.getLatestDialog()
        // The reason rows are laid out asynchronously, so the wait is for two children; the tap
        // then hits the row at index 1.
        waitUntil { report.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.reasonList).childCount == 2 }
        val reasons = report.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.reasonList)
        forgetLastClick()
        tap(reasons.getChildAt(1))
        forgetLastClick()
        tap(withText(report.window!!.decorView, page.getString(R.string.common_confirm)))
        // single() also asserts the server has exactly one SellerShopArea.
        val reports = stand.server.areas.filterIsInstance<SellerShopArea>().single().cardReports
        waitUntil { reports.isNotEmpty() }
        assertEquals("价格异常", reports.single().get("reason").asString)
        assertEquals(5021, reports.single().get("card_version_id").asInt)
        // Confirming closes the report dialog as well as sending the report.
        assertTrue(!report.isShowing)
    }
}
