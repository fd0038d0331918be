package com.talronex.misc

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.talronex.R
import com.talronex.feed.forgetLastClick
import com.talronex.feed.rowShowing
import com.talronex.im.signIn
import com.talronex.server.areas.AccountArea
import com.talronex.start.Launch
import com.talronex.start.tap
import com.talronex.ui.page.detail.CardDetailActivity
import com.talronex.ui.page.main.MainActivity
import com.talronex.ui.page.main.shop.ShopFragment
import com.talronex.ui.page.order.AddAddressActivity
import com.talronex.ui.page.order.AddressActivity
import com.talronex.ui.page.order.BackProductActivity
import com.talronex.ui.page.order.OrderConfirmActivity
import com.talronex.ui.page.order.OrderDetailActivity
import com.talronex.ui.page.order.OrderListActivity
import com.talronex.ui.page.user.SellerDetailActivity
import com.talronex.ui.widget.GameBar
import com.talronex.ui.widget.bottomtab.BottomTabLayout
import com.talronex.user.UserTestServer
import com.talronex.user.tapText
import com.talronex.user.viewWithText
import com.vector.view.scrollable.ListView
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

/**
 * Buying, as a new user does it from the launcher, tapping what the screens show: a seller's two
 * cards put in the cart from their card pages, checked out with a new address, the order unpaid
 * under To pay; another order cancelled with a reason; the paid order's refund asked.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val stand = UserTestServer()
    private val opened = mutableListOf<ActivityController<*>>()
    private var main: MainActivity? = null

    @After
    fun tearDown() {
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        main?.finish()
        stand.stop()
    }

    /** Opens the screen the app asked for last, as the system would. */
    private fun <A : Activity> next(type: Class<A>): A {
        await("a screen opened") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        // A new screen's first tap is no double tap of the last screen's.
        return Robolectric.buildActivity(type, intent).also { opened += it }.setup().get().also { forgetLastClick() }
    }

    /** The user goes back from [pages], the last first. */
    private fun back(vararg pages: Activity) = pages.reversed().forEach { page ->
        opened.first { it.get() === page }.also { opened -= it }.pause().stop().destroy()
    }

    private fun await(what: String, done: () -> Boolean) =
        assertTrue("$what; the stand-in heard ${stand.server.requests}", Launch.idleUntil(done = done))

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The text [text] where [page] shows it on the screen (not on a page of a pager beside it). */
    private fun onScreen(page: Activity, text: String): View? =
        all(page.window.decorView).firstOrNull { it is TextView && it.text.toString() == text && it.isShown && it.getGlobalVisibleRect(Rect()) }

    /** The row of a list on the screen that shows [text]. */
    private fun shownRow(page: Activity, text: String): View {
        var row = onScreen(page, text)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /** The shop tab's card named [name], its page, and there the product row of [seller]: that seller's page, opened on the product. */
    private fun sellerOf(main: MainActivity, name: String, seller: String): SellerDetailActivity {
        val shop = main.supportFragmentManager.fragments.filterIsInstance<ShopFragment>().first()
        val rows = shop.requireView().findViewById<ListView>(R.id.listView).scrollable
        await("the shop's cards") { !shop.viewModel.gameCards.value.isNullOrEmpty() }
        // The list's header (the banner) stands before the cards.
        val at = shop.viewModel.gameCards.value!!.indexOfFirst { it.nwName == name } + 1
        rows.scrollToPosition(at)
        await("the card's row") { rows.findViewHolderForAdapterPosition(at) != null }
        forgetLastClick()
        tap(rows.findViewHolderForAdapterPosition(at)!!.itemView)
        return productOf(next(CardDetailActivity::class.java), seller)
    }

    /** The product row of [seller] on [card]'s page: that seller's page, opened on the product. */
    private fun productOf(card: CardDetailActivity, seller: String): SellerDetailActivity {
        await("the card's products") { viewWithText(card.window.decorView, seller) != null }
        tap(rowShowing(card.window.decorView, seller))
        return next(SellerDetailActivity::class.java)
    }

    /** The plus of [name]'s row in the seller page's cart list, then the cart loaded again with [count] cards. */
    private fun plus(page: SellerDetailActivity, name: String, count: Int) {
        await("$name in the cart's list") { viewWithText(page.findViewById(R.id.reviewListView), name) != null }
        forgetLastClick()
        tap(rowShowing(page.findViewById(R.id.reviewListView), name).findViewById(R.id.plusButton))
        await("$count cards in the cart") { page.viewModel.shopCarInfo.value?.count == count }
    }

    /** The bar's price checks out; the confirmation once it shows the order's products. */
    private fun checkout(page: SellerDetailActivity): OrderConfirmActivity {
        tap(page.findViewById(R.id.leftBg))
        return next(OrderConfirmActivity::class.java).also { confirm ->
            await("the order's preview") { confirm.viewModel.previewData.value != null }
        }
    }

    /** Taps [name] in the area picker's list on screen, scrolled to as a user scrolls it. */
    private fun pickArea(page: Activity, name: String) {
        Launch.settle(300)
        val list = all(page.window.decorView).filterIsInstance<RecyclerView>().first { it.parent !is ViewPager2 && it.isShown && it.getGlobalVisibleRect(Rect()) }
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            Launch.settle(20)
            all(list).firstOrNull { it is TextView && it.isShown && it.text.toString() == name }?.let { return tap(it) }
        }
        error("the area picker shows no $name")
    }

    @Test
    fun aNewUserBuysTwoCardsOfASellerCancelsAnotherOrderAndAsksTheRefundOfThePaidOne() {
        GameBar.currentGame.value = null
        stand.start(signIn = false)
        // A new user.
        signIn(stand.server, "13900000009")
        val main = Launch.mainScreen().also { this.main = it }
        val tabs = main.findViewById<BottomTabLayout>(R.id.bottomTab)
        tap(tabs.getChildAt(1))

        // 卡牌小王's 青眼白龙 (two in stock), from its card page: the seller's page lists it in the cart with its plus.
        val first = sellerOf(main, "青眼白龙", "卡牌小王")
        plus(first, "青眼白龙", 1)
        plus(first, "青眼白龙", 2)
        // The seller's 黑魔术师, from the page's own list, its card page and the seller's product row there.
        val grid = first.findViewById<ListView>(R.id.itemListView).scrollable
        val at = first.viewModel.sellerCards.value!!.indexOfFirst { it.nwName == "黑魔术师" }
        grid.scrollToPosition(at)
        await("the seller's 黑魔术师") { grid.findViewHolderForAdapterPosition(at) != null }
        forgetLastClick()
        tap(grid.findViewHolderForAdapterPosition(at)!!.itemView)
        val card = next(CardDetailActivity::class.java)
        val seller = productOf(card, "卡牌小王")
        plus(seller, "黑魔术师", 3)
        // The bar counts its price: 2 × 90 + 12.
        assertEquals("192.00", seller.findViewById<TextView>(R.id.topTv).text.toString())

        // Checked out with the address the new user adds from the confirmation.
        val confirm = checkout(seller)
        tap(confirm.findViewById(R.id.remarkLayout))
        // No address yet: the list opens the form and closes.
        next(AddressActivity::class.java)
        val form = next(AddAddressActivity::class.java)
        form.findViewById<EditText>(R.id.phoneInput).setText("李雷")
        form.findViewById<EditText>(R.id.detailInput).setText("13900000009")
        tap(form.findViewById(R.id.subtitleText))
        listOf("广东省", "深圳市", "南山区").forEach { pickArea(form, it) }
        await("the area picked") { form.findViewById<TextView>(R.id.subtitleText).text.isNotEmpty() }
        form.findViewById<EditText>(R.id.nameInput).setText("文三路 1 号")
        forgetLastClick()
        tapText(form, "保存")
        await("the address on the confirmation") { confirm.viewModel.address.value?.name == "李雷" }
        assertTrue(viewWithText(confirm.window.decorView, "李雷")!!.isShown)
        tapText(confirm, confirm.getString(R.string.entrepot_submit_orders), onParent = true)
        val paying = next(OrderDetailActivity::class.java)
        await("the order made") { paying.viewModel.statusLive.value == 1 }
        val account = stand.server.areas.filterIsInstance<AccountArea>().single()
        val order = account.orders.single { it.get("id").asInt == paying.id }
        assertEquals(3, order.getAsJsonArray("goods").sumOf { it.asJsonObject.get("quantity").asInt })
        // Opened to pay at once, it asked the payment's parameters; that pays nothing.
        await("the payment's parameters") { stand.server.requests.contains("POST /api/market/orders/pay-params") }
        assertEquals("waiting_to_pay", order.get("status").asString)
        back(first, card, seller, paying)

        // Another order, of 宝可梦训练家's 灰流丽, cancelled with a reason.
        val other = sellerOf(main, "灰流丽", "宝可梦训练家")
        plus(other, "灰流丽", 1)
        val confirmOther = checkout(other)
        await("the default address") { confirmOther.viewModel.address.value?.name == "李雷" }
        tapText(confirmOther, confirmOther.getString(R.string.entrepot_submit_orders), onParent = true)
        val cancelling = next(OrderDetailActivity::class.java)
        await("the other order made") { cancelling.viewModel.statusLive.value == 1 }
        tapText(cancelling, cancelling.getString(R.string.order_cancel), onParent = true)
        val reason = cancelling.getString(R.string.buyer_cancel_reason_3)
        tapText(cancelling, reason)
        tapText(cancelling, cancelling.getString(R.string.common_confirm))
        await("the other order cancelled") { cancelling.viewModel.detailLive.value?.status == "canceled" }
        val cancelled = account.orders.single { it.get("id").asInt == cancelling.id }
        assertEquals(reason, cancelled.get("buyer_cancel_reason").asString)
        back(other, cancelling)
        opened.filter { it.get() is CardDetailActivity }.forEach { back(it.get()) }

        // My orders, To pay: the first order, unpaid; not the cancelled one.
        tap(tabs.getChildAt(4))
        tapText(main, "我的订单")
        val orders = next(OrderListActivity::class.java)
        tapText(orders, orders.getString(R.string.order_state_pay))
        await("the order to pay") { onScreen(orders, order.get("uuid").asString) != null }
        val row = shownRow(orders, order.get("uuid").asString)
        assertTrue(all(row).any { it is TextView && it.text.toString() == "待付款" })
        assertEquals(null, onScreen(orders, cancelled.get("uuid").asString))

        // Paid (the payment service's notice), it waits to be sent: the buyer asks its refund, the reason picked in its dialog.
        stand.server.paymentNotice("order:${paying.id}")
        tapText(orders, orders.getString(R.string.to_be_sent))
        await("the order to send") { onScreen(orders, order.get("uuid").asString) != null }
        tap(shownRow(orders, order.get("uuid").asString))
        val detail = next(OrderDetailActivity::class.java)
        await("the paid order") { detail.viewModel.statusLive.value == 2 }
        tapText(detail, detail.getString(R.string.order_refund), onParent = true)
        val refund = next(BackProductActivity::class.java)
        tap(refund.findViewById(R.id.textReason))
        val why = refund.getString(R.string.reason_back_money_2)
        tapText(refund, why)
        assertEquals(why, refund.findViewById<TextView>(R.id.textReason).text.toString())
        tapText(refund, refund.getString(R.string.back_submit), onParent = true)
        await("the refund asked") { detail.viewModel.statusLive.value == 5 }
        assertEquals("waiting_to_refund", order.get("status").asString)
        assertEquals(why, order.get("refund_reason").asString)
    }
}
