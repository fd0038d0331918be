/*
 * Calls the order list view models directly, with no screen, and checks which order ids each
 * status group returns for the signed-in user.
 */
package com.talronex.user

import android.os.Looper
import com.talronex.viewmodel.order.OrderListViewModel
import com.talronex.viewmodel.order.SellerOrderViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The order lists page by status group, on the buyer's and on the seller's side. */
@RunWith(RobolectricTestRunner::class)
class OrderListsTest {
    private val stand = UserTestServer()

    @Before
    fun setUp() = stand.start(signIn = true)

    @After
    fun tearDown() = stand.stop()

    /**
     * Polls for up to five seconds: each round runs the main looper's pending tasks so posted
     * LiveData values land, returns the block's first non-null result, and otherwise sleeps 20 ms;
     * on timeout it gives null, which the assertions then report as a mismatch.
     */
    private fun <T> waitFor(block: () -> T?): T? {
        val start = System.currentTimeMillis()
        while (System.currentTimeMillis() - start < 5000) {
            shadowOf(Looper.getMainLooper()).idle()
            block()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun buyerSeesOnlyTheOrdersOfTheChosenGroup() {
        val toReceive = OrderListViewModel()
        toReceive.getData("", "3")
        assertEquals(listOf(8001), waitFor { toReceive.getOrderList().value }?.map { it.id })

        val toSend = OrderListViewModel()
        toSend.getData("", "2")
        assertEquals(emptyList<Int>(), waitFor { toSend.getOrderList().value }?.map { it.id })
    }

    @Test
    fun sellerSeesTheOrdersSoldToOthers() {
        val sold = SellerOrderViewModel()
        sold.getData("", null)
        assertEquals(listOf(8002), waitFor { sold.getSellerOrderList().value }?.map { it.id })
    }
}
