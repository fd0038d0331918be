package com.talronex.user

import android.os.Looper
import com.talronex.server.areas.AccountArea
import com.talronex.viewmodel.order.OrderDetailViewModel
import com.talronex.viewmodel.order.SellerOrderDetailViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An order's detail on each side, and the actions of its status reaching the server. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailTest {
    private val stand = UserTestServer()

    @Before
    fun setUp() = stand.start(signIn = true)

    @After
    fun tearDown() = stand.stop()

    private fun <T> waitFor(block: () -> T?): T? {
        val start = System.currentTimeMillis()
        while (System.currentTimeMillis() - start < 5000) {
            shadowOf(Looper.getMainLooper()).idle()
            block()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun serverStatus(id: Int): String? =
        stand.server.areas.firstNotNullOfOrNull { area ->
            (area as? AccountArea)?.orders?.firstOrNull { it.get("id").asInt == id }?.get("status")?.asString
        }

    @Test
    fun buyerConfirmsReceiptOfAShippedOrder() {
        val detail = OrderDetailViewModel()
        detail.getDetail(8001)
        waitFor { detail.detailLive.value }
        // waiting_to_receive is the fourth stage.
        assertEquals(3, detail.statusLive.value)
        assertEquals(1.25f, detail.getStatusScale(3))

        var done = false
        detail.confirmOrder(8001).onSuccess { done = true }
        waitFor { done.takeIf { it } }
        assertEquals("complete", serverStatus(8001))
    }

    @Test
    fun sellerShipsASoldOrder() {
        val detail = SellerOrderDetailViewModel()
        detail.getDetail(8002)
        waitFor { detail.detail.value }
        assertEquals(2, detail.selectedIndex.value)

        var done = false
        detail.updateOrderLogistics(8002, 1, "SF", "SF0001").onSuccess { done = true }
        waitFor { done.takeIf { it } }
        assertEquals("waiting_to_receive", serverStatus(8002))
    }
}
