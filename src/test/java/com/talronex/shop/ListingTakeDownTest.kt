package com.talronex.shop

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talronex.im.signIn
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.im.waitUntil
import com.talronex.ui.page.shop.ProductEditActivity
import com.talronex.ui.page.shop.ProductEditActivityCreator
import com.talronex.ui.page.user.selling.SellingActivity
import com.talronex.ui.page.user.selling.SellingActivityCreator
import com.talronex.ui.page.user.selling.SellingChildFragment
import com.talronex.ui.widget.GameBar
import com.talronex.user.UserTestServer
import com.talronex.user.tapText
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

/** The listing editor takes a product off sale, or calls an auction off, after a prompt; my selling and the auction lists hear it. */
@RunWith(RobolectricTestRunner::class)
class ListingTakeDownTest {
    private val stand = UserTestServer()
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        stand.stop()
    }

    private fun <A : Activity> setUp(controller: ActivityController<A>): A = controller.also { opened += it }.setup().get()

    private fun editor(): ProductEditActivity =
        setUp(Robolectric.buildActivity(ProductEditActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity))

    @Test
    fun aProductTakenOffSaleLeavesMySellingsList() {
        stand.start(signIn = true)
        GameBar.currentGame.value = null
        val selling = setUp(Robolectric.buildActivity(FragmentActivity::class.java)).let { host ->
            SellingActivityCreator.create().start(host)
            setUp(Robolectric.buildActivity(SellingActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity))
        }
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        val onSale = { selling.supportFragmentManager.fragments.flatMap { all(it) }
            .filterIsInstance<SellingChildFragment>().firstOrNull { it.type == 1 && it.vm().gameCards.value != null } }
        waitUntil { onSale() != null }
        // 9003 is the newest of user 1001's products on sale.
        onSale()!!.editCardClick.block(selling.window.decorView, 0)
        val edit = editor()

        tapText(edit, edit.getString(R.string.sell_off))
        tapText(edit, edit.getString(R.string.common_confirm))
        waitUntil { edit.isFinishing }
        assertEquals(0, stand.server.state.product(9003)!!.get("on_sell").asInt)
        waitUntil { onSale()!!.vm().gameCards.value!!.none { it.productId == 9003 } }
        assertTrue(onSale()!!.vm().gameCards.value!!.none { it.productId == 9003 })
    }

    @Test
    fun anAuctionWithoutBidsIsCalledOff() {
        stand.start(signIn = false)
        // The seller of auction 301 signs in.
        signIn(stand.server, "13800000002")
        val host = setUp(Robolectric.buildActivity(FragmentActivity::class.java))
        val heard = mutableListOf<Any?>()
        AppBus.bind(host).observe("delete_auction_suc") { heard += it }
        // As the auction list opens one of the user's auctions.
        ProductEditActivityCreator.create(5011, "ygo", "ocg").auctionId(301).start(host)
        val edit = editor()

        tapText(edit, edit.getString(R.string.auction_cancel))
        tapText(edit, edit.getString(R.string.common_confirm))
        waitUntil { edit.isFinishing }
        assertTrue(stand.server.requests.contains("POST /api/market/auction-products/cancel"))
        assertEquals(listOf<Any?>(301), heard)
    }
}
