/*
 * Drives the order detail pages through real taps against a local server whose account area holds
 * orders 8001 and 8002, then checks both the page's view model and the server's copy of each
 * order. Each test reaches a page from the main screen's me tab row and then the order list, so
 * the main activity is launched once and reused, while every other built activity's controller is
 * recorded for teardown. Tests needing another starting status edit the server's order before
 * opening the page, which then loads that status.
 */
package com.talronex.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.google.gson.JsonObject
import com.talronex.R
import com.talronex.im.settle
import com.talronex.im.startSignedIn
import com.talronex.im.waitUntil
import com.talronex.server.StandInServer
import com.talronex.server.areas.AccountArea
import com.talronex.start.tap
import com.talronex.start.touchRow
import com.talronex.ui.page.order.OrderDetailActivity
import com.talronex.ui.page.order.OrderListActivity
import com.talronex.ui.page.order.SellerOrderDetailActivity
import com.talronex.ui.page.main.MainActivity
import com.talronex.start.Launch
import com.talronex.feed.forgetLastClick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import com.talronex.im.texts

/** An order's detail on each side, and the actions of its status reaching the server. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailTest {
    private val server = StandInServer()
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * Launched by the first detailFrom call and kept, so a second detail page in the same test
     * goes through the same main screen.
     */
    private var main: MainActivity? = null

    @Before
    fun setUp() = startSignedIn(server)

    @After
    fun tearDown() {
        // Newest first: pages opened later are paused, stopped and destroyed before the pages that
        // started them; the main screen is finished and the server shut down last.
        opened.reversed().forEach { it.pause().stop().destroy() }
        main?.finish()
        server.shutdown()
    }

    /**
     * Edits made to the returned object are what a page loads afterwards, and reads after an
     * action show what the server stored. single() fails unless exactly one AccountArea is
     * registered, and first() fails if no order has that id.
     */
    private fun order(id: Int): JsonObject = server.areas.filterIsInstance<AccountArea>().single().orders.first { it.get("id").asInt == id }

    /**
     * The controller is recorded before setup(), so even a page whose setup throws is still closed
     * in tearDown.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent): A = Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    /** The me tab's [row], then the row of order [id] on my orders: its detail. */
    private fun <A : Activity> detailFrom(row: String, id: Int, type: Class<A>): A {
        val main = this.main ?: Launch.mainScreen().also { this.main = it }
        // The row is found by the order's uuid, not its numeric id; the callback turns the intent
        // the me tab starts into a built OrderListActivity.
        tapOrderRow(main, row, order(id).get("uuid").asString) { open(OrderListActivity::class.java, it) }
        // The list row's click starts the detail page, read back from the application's
        // started-activity queue.
        return open(type, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).also { forgetLastClick() }
    }

    private fun buyerDetail(id: Int): OrderDetailActivity = detailFrom("我的订单", id, OrderDetailActivity::class.java)

    /**
     * The seller tests tap shipping and cancel controls straight away, so this waits for both the
     * detail and the courier list to arrive.
     */
    private fun sellerDetail(id: Int): SellerOrderDetailActivity =
        detailFrom("我卖出的", id, SellerOrderDetailActivity::class.java).also { page ->
            waitUntil { page.viewModel.detail.value != null && page.viewModel.expressCompanies.isNotEmpty() }
        }

    @Test
    fun aShippedOrdersDetailShowsItsParcelsWayAndTheBuyerConfirmsItsReceipt() {
        val detail = buyerDetail(8001)
        // The numeric status follows the order's status string: the shipped order shows 3, while
        // one set to waiting_to_pay shows 1 in the next test.
        waitUntil { detail.viewModel.expressLive.value?.size == 4 && detail.viewModel.statusLive.value == 3 }
        assertEquals("快件已由顺丰速运揽收", detail.viewModel.expressLive.value?.first()?.section)

        tapText(detail, detail.getString(R.string.order_receive), onParent = true)
        tapText(detail, detail.getString(R.string.common_confirm))
        waitUntil { detail.viewModel.detailLive.value?.status == "complete" }
        assertEquals("complete", order(8001).get("status").asString)
    }

    @Test
    fun buyerCancelsAnUnpaidOrderWithTheReasonPicked() {
        order(8001).addProperty("status", "waiting_to_pay")
        val detail = buyerDetail(8001)
        waitUntil { detail.viewModel.statusLive.value == 1 }

        tapText(detail, detail.getString(R.string.order_cancel), onParent = true)
        // Confirmed without a reason: nothing is sent.
        tapText(detail, detail.getString(R.string.common_confirm))
        settle()
        // requests holds one "METHOD path" string per call received, so an absent entry means the
        // cancel was never sent.
        assertFalse(server.requests.contains("POST /api/market/orders/cancel"))

        val reason = detail.getString(R.string.buyer_cancel_reason_3)
        tapText(detail, reason)
        tapText(detail, detail.getString(R.string.common_confirm))
        waitUntil { detail.viewModel.detailLive.value?.status == "canceled" }
        assertEquals("canceled", order(8001).get("status").asString)
        assertEquals(reason, order(8001).get("buyer_cancel_reason").asString)
    }

    @Test
    fun buyerAsksForMoreTimeBeforeAShippedOrderCountsAsReceived() {
        val detail = buyerDetail(8001)
        waitUntil { detail.viewModel.statusLive.value == 3 }
        tapText(detail, detail.getString(R.string.order_defer_receive), onParent = true)
        // leftCount is in seconds, so with integer division 1,123,000 s gives 1,123,000 / 86,400 =
        // 12, plus 1 is 13.
        waitUntil { (detail.viewModel.detailLive.value?.leftCount ?: 0) > 0 }
        // The ten days a shipped order waits, and three more.
        assertEquals(13, (detail.viewModel.detailLive.value?.leftCount ?: 0) / (24 * 3600) + 1)
    }

    @Test
    fun sellerCancelsASoldOrderWithTheReasonPicked() {
        val detail = sellerDetail(8002)
        tap(detail.findViewById(R.id.textView25))
        val reason = detail.getString(R.string.seller_cancel_reason_4)
        tapText(detail, reason)
        waitUntil { detail.viewModel.detail.value?.status == "canceled" }
        assertEquals(reason, order(8002).get("seller_cancel_reason").asString)
    }

    @Test
    fun sellerRefusesARefundAndTheOrderIsToBeSentAgain() {
        order(8002).addProperty("status", "waiting_to_refund")
        val detail = sellerDetail(8002)
        tapText(detail, detail.getString(R.string.order_refuse_refund))
        waitUntil { viewWithText(detail.window.decorView, detail.getString(R.string.to_be_sent))?.isShown == true }
        assertEquals(null, ShadowToast.getLatestToast()?.view?.let { texts(it) })
        assertEquals("waiting_to_send", order(8002).get("status").asString)
        listOf(R.string.order_refuse_refund, R.string.order_agree_refund).forEach { assertEquals(null, viewWithText(detail.window.decorView, detail.getString(it))) }
    }

    @Test
    fun sellerShipsWithTheTrackingNumberAndTheCourierPicked() {
        val detail = sellerDetail(8002)
        val ship = detail.findViewById<View>(R.id.textView26)
        // No tracking number: nothing is sent and no courier is asked for.
        tap(ship)
        settle()
        assertEquals(null, viewWithText(detail.window.decorView, detail.getString(R.string.express_title)))

        detail.findViewById<EditText>(R.id.editText1).setText("ZT0001")
        tap(ship)
        val couriers = detail.findViewById<ListView>(R.id.expressList)
        // getChildAt takes an index among the rows laid out, so adapter item 1 is child 1 -
        // firstVisiblePosition; with the list at its top that is child 1.
        touchRow(couriers.getChildAt(1 - couriers.firstVisiblePosition))
        tapText(detail, detail.getString(R.string.common_confirm))
        waitUntil { detail.viewModel.detail.value?.status == "waiting_to_receive" }
        assertEquals(couriers.adapter.getItem(1), order(8002).get("express_name").asString)
        assertEquals("ZT0001", order(8002).get("express_number").asString)
        // Its detail now follows the parcel with that courier.
        val again = sellerDetail(8002)
        waitUntil { again.viewModel.expressData.value?.size == 4 }
        assertEquals("快件已由${couriers.adapter.getItem(1)}揽收", again.viewModel.expressData.value?.first()?.section)
    }
}
