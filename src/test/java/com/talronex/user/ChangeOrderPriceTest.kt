/*
 * Adds unpaid order 8101, from seller 1001 to buyer 1003, to the server's account area. It reads
 * the order back through SellerOrderApi and starts ChangeOrderPriceActivity with it through its
 * creator, from a bare FragmentActivity. The page's two inputs are then driven twice. With an
 * empty goods price, no modifyPrice request may be sent. With 25 and 5, the page must finish, the
 * server must store 25, 5 and their sum 30 as the order's prices, and update_order_price_success
 * must be posted once on AppBus. The server is started inside the test and stopped after it.
 */
package com.talronex.user

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import api.SellerOrderApi
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.feed.forgetLastClick
import com.talronex.im.settle
import com.talronex.im.waitUntil
import com.talronex.net.ApiClient
import com.talronex.server.areas.AccountArea
import com.talronex.start.tap
import com.talronex.ui.page.order.ChangeOrderPriceActivity
import com.talronex.ui.page.order.ChangeOrderPriceActivityCreator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Changing the price of an order not paid yet (the screen no page of this build opens: it is
 * started here the way an opener would start it, with the seller's order).
 */
@RunWith(RobolectricTestRunner::class)
class ChangeOrderPriceTest {
    private val stand = UserTestServer()

    @After
    fun tearDown() = stand.stop()

    @Test
    fun theGoodsAndShippingPricesEnteredBecomeTheOrdersPrice() {
        stand.start(signIn = true)
        // User 1003 ordered from the signed-in seller 1001 and has not paid yet.
        val orders = stand.server.areas.filterIsInstance<AccountArea>().single().orders
        // The order is appended to the live list the server serves, so the API call below finds
        // it.
        orders += JsonObject().apply {
            addProperty("id", 8101); addProperty("status", "waiting_to_pay"); addProperty("seller_user_id", 1001); addProperty("buyer_user_id", 1003)
            addProperty("product_price", 30.0); addProperty("shipping_price", 8.0); addProperty("order_price", 38.0); add("goods", JsonArray())
        }
        // The page takes the order in the form the API returns, not the raw JSON.
        val order = runBlocking { ApiClient.create(SellerOrderApi::class.java, true, false, false, true, 60L, true).getOrderDetail(8101).first() }
        // The creator only starts the page; the intent it started is taken from the application
        // and built into the real screen.
        ChangeOrderPriceActivityCreator.create(order).start(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        val page = Robolectric.buildActivity(ChangeOrderPriceActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val goods = page.findViewById<EditText>(R.id.priceInput)
        val shipping = page.findViewById<EditText>(R.id.confirmInput)
        // The goods input starts with the order's product price of 30.0, shown with two decimals.
        assertEquals("30.00", goods.text.toString())
        val changed = mutableListOf<Any?>()
        // Every event is collected, so the size check at the end proves there was exactly one
        // post.
        AppBus.bind(page).observe("update_order_price_success") { changed += it }
        // The change button is found by its text; first with a click listener skips any view with
        // that text that takes no clicks.
        val submit = ArrayList<View>().also { page.window.decorView.findViewsWithText(it, page.getString(R.string.common_change_price), View.FIND_VIEWS_WITH_TEXT) }
            .first { it.hasOnClickListeners() }

        // No price of the goods: nothing is sent.
        goods.setText("")
        tap(submit)
        settle()
        // Requests are matched by the end of their path.
        assertFalse(stand.server.requests.any { it.endsWith("seller-orders/modifyPrice") })

        goods.setText("25")
        shipping.setText("5")
        forgetLastClick()
        tap(submit)
        waitUntil { page.isFinishing }
        assertTrue(page.isFinishing)
        val kept = orders.first { it.get("id").asInt == 8101 }
        assertEquals(25f, kept.get("product_price").asFloat)
        assertEquals(5f, kept.get("shipping_price").asFloat)
        // 25 + 5 = 30: the order's price is the sum of the two prices entered.
        assertEquals(30f, kept.get("order_price").asFloat)
        assertEquals(1, changed.size)
    }
}
