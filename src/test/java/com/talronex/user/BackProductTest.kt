/*
 * Takes order 8001 from unpaid to paid through the app's payment path, then asks for a refund in
 * BackProductActivity and checks what the server kept. Screens are built with Robolectric activity
 * controllers and recorded in opened, so tearDown can pause, stop and destroy them newest first
 * before finishing the main screen and shutting the server down. Each screen is built from the
 * intent the previous tap started, read from the application's started-activity queue, so taps and
 * opens must follow the app's own navigation. The test waits for statusLive 1 after making the
 * order unpaid, 2 after the payment and 5 after the refund request.
 */
package com.talronex.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.talronex.R
import com.talronex.im.settle
import com.talronex.im.startSignedIn
import com.talronex.im.waitUntil
import com.talronex.server.StandInServer
import com.talronex.server.areas.AccountArea
import com.talronex.start.tap
import com.talronex.ui.page.order.BackProductActivity
import com.talronex.ui.page.order.OrderDetailActivity
import com.talronex.ui.page.order.OrderListActivity
import com.talronex.ui.page.main.MainActivity
import com.talronex.start.Launch
import com.talronex.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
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

/** A refund asked from a paid order: the return page wants a reason, and the goods' state and the reason reach the server. */
@RunWith(RobolectricTestRunner::class)
class BackProductTest {
    private val server = StandInServer()
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * Kept so that tearDown can finish the main screen, which is not built through open.
     */
    private var main: MainActivity? = null

    @Before
    fun setUp() = startSignedIn(server)

    @After
    fun tearDown() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        main?.finish()
        server.shutdown()
    }

    /**
     * Builds and fully sets up a screen of [type] from [intent], and records its controller for
     * tearDown.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent?): A = Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    @Test
    fun theRefundAskedCarriesTheGoodsStateAndTheReasonPicked() {
        val order = server.areas.filterIsInstance<AccountArea>().single().orders.first { it.get("id").asInt == 8001 }
        // The stored order is made unpaid, so the detail page starts at status 1 and offers
        // payment.
        order.addProperty("status", "waiting_to_pay")
        val app = RuntimeEnvironment.getApplication()
        // From the me tab's 我的订单, the order's row.
        tapOrderRow(Launch.mainScreen().also { main = it }, "我的订单", order.get("uuid").asString) { open(OrderListActivity::class.java, it) }
        val detail = open(OrderDetailActivity::class.java, shadowOf(app).nextStartedActivity)
        waitUntil { detail.viewModel.statusLive.value == 1 }
        // Paid through WeChat (its answer, and the payment service's notice to the server), not shipped yet.
        tapText(detail, detail.getString(R.string.order_pay), onParent = true)
        // The payment is reported only after the app has asked the server for the pay parameters.
        waitUntil { server.requests.contains("POST /api/market/orders/pay-params") }
        // The server is told of the payment for order 8001 before the client's answer is
        // delivered.
        server.paymentNotice("order:8001")
        // An answer with errCode 0 is handed straight to the entry screen's onResp.
        open(WXPayEntryActivity::class.java, null).onResp(PayResp().apply { errCode = 0 })
        waitUntil { detail.viewModel.statusLive.value == 2 }

        tapText(detail, detail.getString(R.string.order_refund), onParent = true)
        val page = open(BackProductActivity::class.java, shadowOf(app).nextStartedActivity)
        assertEquals(8001, page.order?.id)

        // Without a reason nothing is sent.
        tapText(page, page.getString(R.string.back_submit), onParent = true)
        // Pending work is run, so a request, had one been sent, would have finished the page by
        // now.
        settle()
        assertFalse(page.isFinishing)

        // Tapping the reason field shows the choices, and picking one writes its text back into
        // the field.
        tap(page.findViewById(R.id.textReason))
        val reason = page.getString(R.string.reason_back_money_2)
        tapText(page, reason)
        assertEquals(reason, page.findViewById<TextView>(R.id.textReason).text.toString())
        tapText(page, page.getString(R.string.back_submit), onParent = true)
        // The page finishes at once on a submit that has a reason.
        assertTrue(page.isFinishing)

        waitUntil { detail.viewModel.statusLive.value == 5 }
        assertEquals("waiting_to_refund", order.get("status").asString)
        assertEquals(reason, order.get("refund_reason").asString)
        // Not received (the first goods state).
        assertEquals("1", order.get("goods_status").asString)
    }
}
