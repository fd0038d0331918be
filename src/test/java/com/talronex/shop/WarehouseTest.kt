package com.talronex.shop

import android.view.View
import android.view.ViewGroup
import com.talronex.R
import com.vector.view.scrollable.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.talronex.databinding.ViewHeaderWareBannerBinding
import com.talronex.model.Constants
import com.talronex.model.Game
import com.talronex.ui.page.search.SearchActivity
import com.talronex.ui.page.user.MineEntrepotActivity
import com.talronex.ui.page.user.MineEntrepotActivityCreator
import com.talronex.ui.page.user.SellerDetailActivity
import com.talronex.ui.widget.GameBar
import com.talronex.start.Launch
import com.talronex.user.UserTestServer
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

/**
 * The user's warehouse, opened as the me tab opens it: its shop row opens the warehouse's shop with
 * the warehouse's cards, and the shop's search button opens the search in the warehouse's cards.
 */
@RunWith(RobolectricTestRunner::class)
class WarehouseTest {
    private val stand = UserTestServer()

    @Before
    fun setUp() {
        stand.start(signIn = true)
        // The game picked in the game bar.
        // The warehouse also holds a graded copy.
        stand.server.state.products += JsonObject().apply {
            addProperty("product_id", 9101); addProperty("card_version_id", 5021); addProperty("seller_user_id", Constants.WAREHOUSE_SELLER_USER_ID)
            addProperty("product_price", 300.0); addProperty("quantity", 1); addProperty("condition", 1); addProperty("rate", "PSA"); addProperty("score_num", 10)
        }
        GameBar.currentGame.value = Game(id = 1, name = "游戏王 OCG").apply { gameKey = "ygo"; gameSubKey = "ocg" }
    }

    @After
    fun stop() {
        GameBar.currentGame.value = null
        stand.stop()
    }

    @Test
    fun theWarehouseShopShowsItsCardsAndSearchesThem() {
        val app = RuntimeEnvironment.getApplication()
        MineEntrepotActivityCreator.create().start(app)
        val warehouse = Robolectric.buildActivity(MineEntrepotActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The warehouse shop's row.
        warehouse.findViewById<View>(R.id.sellerLayout).performClick()

        val shopIntent = shadowOf(app).nextStartedActivity
        assertEquals(Constants.WAREHOUSE_SELLER_USER_ID, shopIntent.extras?.get("sellerId"))
        val shop = Robolectric.buildActivity(SellerDetailActivity::class.java, shopIntent).setup().get()
        assertTrue(Launch.idleUntil { !shop.viewModel.sellerCards.value.isNullOrEmpty() })
        assertEquals(setOf("青眼白龙", "黑魔术师"), shop.viewModel.sellerCards.value!!.map { it.nwName }.toSet())
        // Over them, the warehouse's graded cards and their count, then the entry that views them all.
        val list = shop.findViewById<ListView>(R.id.itemListView).scrollable
        assertTrue(Launch.idleUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            shop.rateCardAdapter.itemCount == 2
        })
        assertEquals("PSA", shop.rateCardAdapter.getItem(0)?.rate)
        assertEquals("查看全部1个商品", shop.rateCardAdapter.getItem(1)?.numTotal)
        val header = DataBindingUtil.getBinding<ViewHeaderWareBannerBinding>(shop.headerView!!)!!
        header.executePendingBindings()
        val count = ((header.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(3) as TextView
        assertEquals("1", count.text.toString())

        shop.appBar.end.getChildAt(0).performClick()
        val searchIntent = shadowOf(app).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, searchIntent.component!!.className)
        assertEquals(3, searchIntent.extras?.get("type"))
        assertEquals(Constants.WAREHOUSE_SELLER_USER_ID, searchIntent.extras?.get("uid"))
    }
}
