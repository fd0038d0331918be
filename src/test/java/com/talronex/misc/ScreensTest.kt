package com.talronex.misc

import android.app.Activity
import android.view.View
import android.widget.TextView
import api.CartApi
import com.talronex.R
import com.talronex.feed.forgetLastClick
import com.talronex.net.ApiClient
import com.talronex.start.Launch
import com.talronex.ui.page.order.OrderConfirmActivity
import com.talronex.ui.page.order.OrderDetailActivity
import com.talronex.ui.page.user.SellerDetailActivity
import com.talronex.ui.page.user.SellerDetailActivityCreator
import com.talronex.ui.widget.NoScrollListView
import com.talronex.user.UserTestServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Screens the sweep found crashing on the way the code opens them, opened that way with the stand-in serving. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val stand = UserTestServer()
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        stand.stop()
    }

    /** Opens the screen the app asked for last, as the system would. */
    private fun <A : Activity> next(type: Class<A>): A {
        val intent = checkNotNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) { "no screen was opened" }
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()
    }

    private fun await(what: String, done: () -> Boolean) =
        assertTrue("$what; the stand-in heard ${stand.server.requests}", Launch.idleUntil(8_000, done))

    @Test
    fun checkingOutASellersCartConfirmsItAndMakesTheOrderTheOrderScreenShows() {
        stand.start(signIn = true)
        runBlocking { ApiClient.create(CartApi::class.java, true, false, false, true, 60L, true).add(9002, 1).first() }
        SellerDetailActivityCreator.create(1000, null).start(RuntimeEnvironment.getApplication())
        val shop = next(SellerDetailActivity::class.java)
        await("the cart's products") { shop.viewModel.shopCarProducts.value?.isNotEmpty() == true }

        forgetLastClick()
        shop.findViewById<View>(R.id.rightBg).performClick()
        val confirm = next(OrderConfirmActivity::class.java)
        await("the preview's product row") { confirm.findViewById<NoScrollListView>(R.id.shopListView).childCount == 1 }
        await("the default address") { confirm.findViewById<TextView>(R.id.selfTakeTitleText).text.toString() == "王小明" }

        forgetLastClick()
        confirm.findViewById<View>(R.id.rightBg).performClick()
        await("the order made") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val order = next(OrderDetailActivity::class.java)
        assertTrue(stand.server.requests.contains("POST /api/market/orders/make"))
        await("the order's receiver") { order.findViewById<TextView>(R.id.orderNumberText).text.toString() == "王小明" }
    }
}
