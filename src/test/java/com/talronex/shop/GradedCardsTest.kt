package com.talronex.shop

import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.talronex.R
import com.talronex.feed.forgetLastClick
import com.talronex.im.waitUntil
import com.talronex.model.Constants
import com.talronex.model.Game
import com.talronex.server.areas.SellerShopArea
import com.talronex.ui.dialog.RateCardDialog
import com.talronex.ui.page.shop.RateCardActivity
import com.talronex.ui.page.user.MineEntrepotActivity
import com.talronex.ui.page.user.MineEntrepotActivityCreator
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
    private val stand = UserTestServer()

    @Before
    fun setUp() {
        stand.start(signIn = true)
        stand.server.state.products += JsonObject().apply {
            addProperty("product_id", 9101); addProperty("card_version_id", 5021); addProperty("seller_user_id", Constants.WAREHOUSE_SELLER_USER_ID)
            addProperty("product_price", 300.0); addProperty("quantity", 1); addProperty("condition", 4); addProperty("rate", "PSA")
            addProperty("remark", "PSA 10")
        }
        GameBar.currentGame.value = Game(id = 1, name = "游戏王 OCG").apply { gameKey = "ygo"; gameSubKey = "ocg" }
    }

    @After
    fun stop() {
        GameBar.currentGame.value = null
        stand.stop()
    }

    private fun withText(root: View, text: String): View =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()

    @Test
    fun theWarehouseShopsGradedCardsOpenOneToAddToTheCartOrReport() {
        val app = RuntimeEnvironment.getApplication()
        MineEntrepotActivityCreator.create().start(app)
        val warehouse = Robolectric.buildActivity(MineEntrepotActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        warehouse.sellerCommand.block(warehouse.window.decorView)
        val shop = Robolectric.buildActivity(SellerDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil { shop.viewModel.rateCardTotal.value == 1 }

        // The header's "view all" opens the seller's graded cards of the game.
        withText(shop.headerView!!, shop.getString(R.string.common_view_all)).performClick()
        val page = Robolectric.buildActivity(RateCardActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(Constants.WAREHOUSE_SELLER_USER_ID, page.uid)
        waitUntil { page.viewModel.cards.value != null }
        assertEquals(listOf(9101), page.viewModel.cards.value!!.map { it.productId })

        val list = page.findViewById<ListView>(R.id.list).scrollable
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { (page.supportFragmentManager.findFragmentByTag("rate_card") as? RateCardDialog)?.cardProduct?.value != null }
        val dialog = page.supportFragmentManager.findFragmentByTag("rate_card") as RateCardDialog
        assertEquals("PSA 10", dialog.requireView().findViewById<TextView>(R.id.labelText3).text.toString())

        withText(dialog.requireView(), page.getString(R.string.shop_join_cart)).performClick()
        waitUntil { stand.server.state.carts.isNotEmpty() }
        assertEquals(9101, stand.server.state.carts.single().get("product_id").asInt)

        // The report's reasons are the server's for a seller; the first is picked, another may be.
        waitUntil { page.supportFragmentManager.findFragmentByTag("rate_card") == null }
        forgetLastClick()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { (page.supportFragmentManager.findFragmentByTag("rate_card") as? RateCardDialog)?.cardProduct?.value != null }
        val reopened = page.supportFragmentManager.findFragmentByTag("rate_card") as RateCardDialog
        withText(reopened.requireView(), page.getString(R.string.common_report)).performClick()
        val report = ShadowDialog.getLatestDialog()
        waitUntil { report.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.reasonList).childCount == 2 }
        val reasons = report.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.reasonList)
        forgetLastClick()
        reasons.getChildAt(1).performClick()
        forgetLastClick()
        withText(report.window!!.decorView, page.getString(R.string.common_confirm)).performClick()
        val reports = stand.server.areas.filterIsInstance<SellerShopArea>().single().cardReports
        waitUntil { reports.isNotEmpty() }
        assertEquals("价格异常", reports.single().get("reason").asString)
        assertEquals(5021, reports.single().get("card_version_id").asInt)
        assertTrue(!report.isShowing)
    }
}
