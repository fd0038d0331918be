package com.talronex.user

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import api.CartApi
import com.talronex.R
import com.talronex.im.startSignedIn
import com.talronex.im.waitUntil
import com.talronex.net.ApiClient
import com.talronex.server.StandInServer
import com.talronex.ui.page.user.SellerDetailActivity
import com.talronex.ui.page.user.SellerDetailActivityCreator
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

/** The cart with one seller, as the seller's shop shows and empties it. */
@RunWith(RobolectricTestRunner::class)
class SellerShopCartTest {
    private val server = StandInServer()
    private var shop: ActivityController<SellerDetailActivity>? = null

    @Before
    fun setUp() = startSignedIn(server)

    @After
    fun tearDown() {
        shop?.pause()?.stop()?.destroy()
        server.shutdown()
    }

    @Test
    fun aCartRowsMinusTakesItsLastCardOutAfterAPrompt() {
        val carts = ApiClient.create(CartApi::class.java, true, false, false, true, 60L, true)
        runBlocking { carts.add(9004, 1).first(); carts.add(9005, 1).first() }

        val app = RuntimeEnvironment.getApplication()
        SellerDetailActivityCreator.create(1002, null).showShopCar(true).start(app)
        shop = Robolectric.buildActivity(SellerDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val page = shop!!.get()
        waitUntil { page.viewModel.shopCarProducts.value?.size == 2 }
        val rows = page.cardProductAdapter
        waitUntil { rows.itemCount == 2 }
        val list = generateSequence(listOf(page.window.decorView)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<RecyclerView>().first { it.adapter === rows }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val row = list.getChildAt(0)
        val product = page.viewModel.shopCarProducts.value!![0]

        row.findViewById<View>(R.id.minusButton).performClick()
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

        val app = RuntimeEnvironment.getApplication()
        SellerDetailActivityCreator.create(1002, null).start(app)
        shop = Robolectric.buildActivity(SellerDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val page = shop!!.get()
        waitUntil { (page.viewModel.shopCarInfo.value?.count ?: 0) > 0 }
        assertEquals(1, page.viewModel.shopCarInfo.value!!.count)

        // The cart bar opens the list of the seller's cards in the cart (loaded again: the list the page opened with is replaced).
        val opened = page.viewModel.shopCarProducts.value
        page.shopCarClick.block(page.window.decorView)
        waitUntil { page.viewModel.shopCarProducts.value.let { it !== opened && it?.size == 1 } }
        assertEquals(true, page.viewModel.shopCarExpanded.value)
        assertEquals(listOf(9004), page.viewModel.shopCarProducts.value!!.map { it.pid })

        page.iconClick.block(page.window.decorView)
        // Emptied, the page loads the cart again: its bar then counts nothing.
        waitUntil { server.requests.contains("POST /api/market/carts/clear") && page.viewModel.shopCarInfo.value?.count == 0 }
        assertEquals(0, page.viewModel.shopCarInfo.value?.count)
        // The other seller's card stays in the cart.
        val left = server.state.carts.map { it.get("product_id").asInt }
        assertEquals(listOf(9002), left)
        assertEquals(false, page.viewModel.shopCarExpanded.value)
    }
}
