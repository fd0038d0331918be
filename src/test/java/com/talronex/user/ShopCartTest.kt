package com.talronex.user

import android.widget.TextView
import api.CartApi
import com.talronex.R
import com.talronex.im.startSignedIn
import com.talronex.im.waitUntil
import com.talronex.net.ApiClient
import com.talronex.server.StandInServer
import com.talronex.ui.page.user.ShopCarActivity
import com.talronex.ui.page.user.ShopCarActivityCreator
import com.vector.view.scrollable.ListView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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

/** The cart, opened as the me tab opens it (its Creator), with two sellers' products put in it on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShopCartTest {
    private val server = StandInServer()

    @Before
    fun setUp() {
        startSignedIn(server)
        val carts = ApiClient.create(CartApi::class.java, true, false, false, true, 60L, true)
        runBlocking {
            carts.add(9002, 1).first()
            carts.add(9004, 1).first()
        }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theCartListsOneEntryPerSellerAndDeletingOneLeavesTheOther() {
        val app = RuntimeEnvironment.getApplication()
        ShopCarActivityCreator.create().from("个人tab").start(app)
        val controller = Robolectric.buildActivity(ShopCarActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val cart = controller.get()
        waitUntil { cart.viewModel.carts.value?.size == 2 }
        assertEquals(listOf(1000, 1002), cart.viewModel.carts.value!!.map { it.sellerId })
        val list = cart.findViewById<ListView>(R.id.listView)
        waitUntil { list.scrollable.childCount == 2 }
        val firstRow = list.scrollable.getChildAt(0) as android.view.ViewGroup
        val texts = (firstRow.getChildAt(0) as android.view.ViewGroup).let { row -> (0 until row.childCount).mapNotNull { (row.getChildAt(it) as? TextView)?.text?.toString() } }
        assertTrue(texts.toString(), texts.contains(firstRow.resources.getString(R.string.shop_product_num, 1)))

        firstRow.findViewById<android.view.View>(R.id.iconImage1).performClick()
        waitUntil { cart.viewModel.carts.value?.size == 1 }
        assertEquals(listOf(1002), cart.viewModel.carts.value!!.map { it.sellerId })
        assertTrue(server.requests.contains("POST /api/market/carts/delete"))
        controller.pause().stop().destroy()
    }
}
