package com.talronex.user

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import api.CartApi
import com.talronex.R
import com.talronex.feed.rowShowing
import com.talronex.im.startSignedIn
import com.talronex.im.waitUntil
import com.talronex.net.ApiClient
import com.talronex.server.StandInServer
import com.talronex.start.Launch
import com.talronex.start.tap
import com.talronex.ui.page.main.MainActivity
import com.talronex.ui.page.user.SellerDetailActivity
import com.talronex.ui.page.user.ShopCarActivity
import com.talronex.ui.widget.bottomtab.BottomTabLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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

/** The cart with one seller, as the seller's shop shows and empties it (reached from the me tab's cart). */
@RunWith(RobolectricTestRunner::class)
class SellerShopCartTest {
    private val server = StandInServer()
    private var main: MainActivity? = null
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() = startSignedIn(server)

    @After
    fun tearDown() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        main?.finish()
        server.shutdown()
    }

    /** The me tab's cart, then the entry of the seller named [seller]: that seller's shop with its cart open. */
    private fun shopOf(seller: String): SellerDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        val main = Launch.mainScreen().also { this.main = it }
        tap(main.findViewById<BottomTabLayout>(R.id.bottomTab).getChildAt(4))
        tapText(main, "购物车")
        val cart = Robolectric.buildActivity(ShopCarActivity::class.java, shadowOf(app).nextStartedActivity).also { opened += it }.setup().get()
        waitUntil { viewWithText(cart.window.decorView, seller) != null }
        tap(rowShowing(cart.window.decorView, seller))
        return Robolectric.buildActivity(SellerDetailActivity::class.java, shadowOf(app).nextStartedActivity).also { opened += it }.setup().get()
    }

    @Test
    fun aCartRowsMinusTakesItsLastCardOutAfterAPrompt() {
        val carts = ApiClient.create(CartApi::class.java, true, false, false, true, 60L, true)
        runBlocking { carts.add(9004, 1).first(); carts.add(9005, 1).first() }

        val page = shopOf("宝可梦训练家")
        waitUntil { page.viewModel.shopCarProducts.value?.size == 2 }
        val list = page.findViewById<RecyclerView>(R.id.reviewListView)
        waitUntil { list.childCount == 2 }
        val product = page.viewModel.shopCarProducts.value!![0]

        tap(list.getChildAt(0).findViewById<View>(R.id.minusButton))
        tapText(page, page.getString(R.string.common_confirm))
        waitUntil { server.requests.contains("POST /api/market/carts/remove") && page.viewModel.shopCarProducts.value?.size == 1 }
        assertEquals(listOf(9004, 9005) - product.pid, server.state.carts.map { it.get("product_id").asInt })
        assertEquals(listOf(9004, 9005) - product.pid, page.viewModel.shopCarProducts.value!!.map { it.pid })
    }

    @Test
    fun theShopEmptiesTheCartWithThatSellerOnly() {
        // One card of seller 1002 and one of seller 1000 in the cart, as a product page adds them.
        val carts = ApiClient.create(CartApi::class.java, true, false, false, true, 60L, true)
        runBlocking { carts.add(9004, 1).first(); carts.add(9002, 1).first() }

        val page = shopOf("宝可梦训练家")
        waitUntil { (page.viewModel.shopCarInfo.value?.count ?: 0) > 0 }
        assertEquals(1, page.viewModel.shopCarInfo.value!!.count)

        // The cart bar closes the list of the seller's cards in the cart, then opens it loaded again.
        tapText(page, "购物车")
        assertEquals(false, page.viewModel.shopCarExpanded.value)
        val opened = page.viewModel.shopCarProducts.value
        tapText(page, "购物车")
        waitUntil { page.viewModel.shopCarProducts.value.let { it !== opened && it?.size == 1 } }
        assertEquals(true, page.viewModel.shopCarExpanded.value)
        assertEquals(listOf(9004), page.viewModel.shopCarProducts.value!!.map { it.pid })

        tap(viewWithText(page.window.decorView, page.getString(R.string.shop_cart_clear))!!.let { (it.parent as android.view.ViewGroup).getChildAt(1) })
        // Emptied, the page loads the cart again: its bar then counts nothing.
        waitUntil { server.requests.contains("POST /api/market/carts/clear") && page.viewModel.shopCarInfo.value?.count == 0 }
        assertEquals(0, page.viewModel.shopCarInfo.value?.count)
        // The other seller's card stays in the cart.
        val left = server.state.carts.map { it.get("product_id").asInt }
        assertEquals(listOf(9002), left)
        assertEquals(false, page.viewModel.shopCarExpanded.value)
    }
}
