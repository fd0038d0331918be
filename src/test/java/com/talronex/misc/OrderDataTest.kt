package com.talronex.misc

import android.app.Activity
import android.widget.EditText
import com.talronex.R
import com.talronex.feed.forgetLastClick
import com.talronex.start.Launch
import com.talronex.ui.page.order.OrderDetailActivity
import com.talronex.ui.page.order.OrderDetailActivityCreator
import com.talronex.ui.page.order.SellerOrderDetailActivity
import com.talronex.ui.page.order.SellerOrderDetailActivityCreator
import com.talronex.ui.page.user.CoinActivity
import com.talronex.ui.page.user.CoinActivityCreator
import com.talronex.user.UserTestServer
import com.talronex.user.tapText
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
import org.robolectric.android.controller.ActivityController

/** The order screens' tracking and the coins screen's log, opened as the app opens them with the stand-in serving. */
@RunWith(RobolectricTestRunner::class)
class OrderDataTest {
    private val stand = UserTestServer()
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() = stand.start(signIn = true)

    @After
    fun tearDown() {
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        stand.stop()
    }

    private fun <A : Activity> next(type: Class<A>): A {
        val intent = checkNotNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) { "no screen was opened" }
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()
    }

    private fun await(what: String, done: () -> Boolean) =
        assertTrue("$what; the stand-in heard ${stand.server.requests}", Launch.idleUntil(8_000, done))

    @Test
    fun aShippedOrdersDetailShowsItsParcelsWay() {
        OrderDetailActivityCreator.create(8001).start(RuntimeEnvironment.getApplication())
        val order = next(OrderDetailActivity::class.java)
        await("the trace") { order.viewModel.expressLive.value?.size == 4 }
        assertEquals("快件已由顺丰速运揽收", order.viewModel.expressLive.value?.first()?.section)
        assertTrue(order.viewModel.hasTraceLive.get())
    }

    @Test
    fun aSoldOrderShippedWithTheCourierPickedShowsItsTrace() {
        SellerOrderDetailActivityCreator.create(8002).start(RuntimeEnvironment.getApplication())
        val order = next(SellerOrderDetailActivity::class.java)
        await("the companies, the order and its trace") { order.viewModel.expressCompanies.isNotEmpty() && order.viewModel.detail.value != null && order.viewModel.expressData.value != null }
        assertEquals(emptyList<Any>(), order.viewModel.expressData.value)

        order.findViewById<EditText>(R.id.editText1).setText("ZT2000001")
        forgetLastClick()
        order.findViewById<android.view.View>(R.id.textView26).performClick()
        // The courier dialog: the first company.
        val couriers = order.findViewById<android.widget.ListView>(R.id.expressList)
        couriers.performItemClick(couriers.getChildAt(0), 0, 0L)
        tapText(order, order.getString(R.string.common_confirm))
        await("the order shipped") { order.viewModel.detail.value?.status == "waiting_to_receive" }
        SellerOrderDetailActivityCreator.create(8002).start(RuntimeEnvironment.getApplication())
        val again = next(SellerOrderDetailActivity::class.java)
        await("the trace") { again.viewModel.expressData.value?.size == 4 }
        assertEquals("快件已由顺丰速运揽收", again.viewModel.expressData.value?.first()?.section)
    }

    @Test
    fun theCoinsScreenListsTheUsersBalanceChangesNewestFirst() {
        CoinActivityCreator.create().start(RuntimeEnvironment.getApplication())
        val coins = next(CoinActivity::class.java)
        await("the log") { coins.viewModel.coinLogs.value?.size == 2 }
        assertEquals(listOf("提现", "订单收入"), coins.viewModel.coinLogs.value?.map { it.statusText })
    }
}
