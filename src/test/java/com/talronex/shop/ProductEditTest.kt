package com.talronex.shop

import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertTrue
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import com.talronex.feed.rowShowing
import com.talronex.user.all
import com.talronex.user.viewWithText
import com.talronex.im.signIn
import com.talronex.R
import com.talronex.start.Launch
import com.talronex.ui.page.shop.ProductEditActivity
import com.talronex.ui.page.shop.ProductEditActivityCreator
import com.talronex.user.UserTestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import org.robolectric.android.controller.ActivityController
import com.talronex.ui.page.user.selling.SellingActivityCreator
import com.talronex.im.waitUntil
import com.talronex.ui.page.user.selling.SellingActivity
import com.talronex.ui.page.user.selling.SellingChildFragment
import com.talronex.ui.widget.GameBar
import com.talronex.ui.widget.NumberView
import com.talronex.ui.widget.ConditionView
import androidx.recyclerview.widget.RecyclerView
import formatter.PriceFormatter
import input.QuantityInputState
import org.junit.Assert.assertFalse

/** The listing editor opens on its own layout: saving an auction already listed, adding a new listing; an auction edited is saved, a product's price and quantity edited from my selling too, and its condition. */
@RunWith(RobolectricTestRunner::class)
class ProductEditTest {
    private val stand = UserTestServer()
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        stand.stop()
    }

    private fun <A : Activity> setUp(controller: ActivityController<A>): A = controller.also { opened += it }.setup().get()

    /** Opens the page that [start] starts from a plain host. */
    private fun <A : Activity> openFrom(type: Class<A>, start: (FragmentActivity) -> Unit): A {
        start(setUp(Robolectric.buildActivity(FragmentActivity::class.java)))
        return setUp(Robolectric.buildActivity(type, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity))
    }

    private fun open(creator: ProductEditActivityCreator): ProductEditActivity = openFrom(ProductEditActivity::class.java) { creator.start(it) }

    @Test
    fun anAuctionListedOpensToBeSavedAndANewCardToBeAdded() {
        stand.start(signIn = true)
        // As the auction list opens one of the user's auctions.
        val edit = open(ProductEditActivityCreator.create(5011, "ygo", "ocg").auctionId(3))
        Launch.settle(100)
        assertEquals(edit.getString(R.string.common_save), edit.findViewById<TextView>(R.id.emptyText).text.toString())

        val add = open(ProductEditActivityCreator.create(5011, "ygo", "ocg"))
        Launch.settle(100)
        assertEquals(add.getString(R.string.common_add), add.findViewById<TextView>(R.id.emptyText).text.toString())
    }

    @Test
    fun anAuctionEditedIsSavedAndShownWhenOpenedAgain() {
        stand.start(signIn = false)
        // The seller of auction 301 signs in.
        signIn(stand.server, "13800000002")
        val edit = open(ProductEditActivityCreator.create(5011, "ygo", "ocg").auctionId(301))
        waitUntil { edit.viewModel.auctionInfoLive.value != null }
        val desc = edit.findViewById<EditText>(R.id.descInput)
        assertEquals("评级卡，盒损无", desc.text.toString())

        val startPrice = edit.findViewById<EditText>(R.id.editText3)
        assertEquals("100", startPrice.text.toString())

        desc.setText("卡面无划痕")
        startPrice.setText("120")
        edit.findViewById<TextView>(R.id.emptyText).performClick()
        waitUntil { edit.isFinishing }
        assertTrue(edit.isFinishing)

        val again = open(ProductEditActivityCreator.create(5011, "ygo", "ocg").auctionId(301))
        waitUntil { again.viewModel.auctionInfoLive.value != null }
        assertEquals("卡面无划痕", again.findViewById<EditText>(R.id.descInput).text.toString())
        assertEquals("120", again.findViewById<EditText>(R.id.editText3).text.toString())
    }

    @Test
    fun aProductsPriceAndQuantityEditedFromMySellingReachTheServerAndShowThere() {
        stand.start(signIn = true)
        GameBar.currentGame.value = null
        // As the me tab's row opens my selling.
        val selling = openFrom(SellingActivity::class.java) { SellingActivityCreator.create().start(it) }
        val onSale = { selling.supportFragmentManager.all().filterIsInstance<SellingChildFragment>().firstOrNull { it.type == 1 && it.vm().gameCards.value != null } }
        waitUntil { onSale() != null }
        // 9003 (DUNE-JP002, 12.0, 3 copies) is the newest of user 1001's products on sale.
        rowShowing(onSale()!!.listView, "DUNE-JP002").performClick()
        val edit = setUp(Robolectric.buildActivity(ProductEditActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity))
        val price = edit.findViewById<EditText>(R.id.editText2)
        val quantity = edit.findViewById<NumberView>(R.id.numberView)
        waitUntil { price.text.isNotEmpty() }
        assertEquals("12", price.text.toString())
        assertEquals(3, quantity.value)

        price.setText("15.5")
        quantity.value = 2
        edit.findViewById<TextView>(R.id.emptyText).performClick()
        waitUntil { edit.isFinishing }
        val product = stand.server.state.product(9003)!!
        assertEquals(15.5f, product.get("product_price").asFloat)
        assertEquals(2, product.get("quantity").asInt)
        val card = onSale()!!.vm().gameCards.value!!.first { it.productId == 9003 }
        assertEquals(15.5f, card.cardPrice)
        assertEquals(2, card.quantity)
    }

    @Test
    fun aProductsConditionPickedIsSavedAndReachesTheServer() {
        stand.start(signIn = true)
        val edit = open(ProductEditActivityCreator.create(5021, "ygo", "ocg").productId(9003))
        val conditions = edit.findViewById<ConditionView>(R.id.conditionView)
        // 9003 is listed as a raw card in condition 2.
        waitUntil { conditions.selectCondition == 2 }
        Launch.settle(100)
        conditions.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(3, conditions.selectCondition)
        edit.findViewById<TextView>(R.id.emptyText).performClick()
        waitUntil { edit.isFinishing }
        assertEquals(3, stand.server.state.product(9003)!!.get("condition").asInt)
    }

    @Test
    fun aGradedCardTakesTheScoreOfTheCompanyPickedAndIsSavedAsCondition4() {
        stand.start(signIn = true)
        val edit = open(ProductEditActivityCreator.create(5021, "ygo", "ocg").productId(9003))
        val conditions = edit.findViewById<ConditionView>(R.id.conditionView)
        waitUntil { conditions.selectCondition == 2 }
        edit.findViewById<TextView>(R.id.resetView).performClick()
        val companies = (conditions.parent as View).findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { companies.adapter?.itemCount == 2 }
        Launch.settle(100)
        val score = edit.findViewById<TextView>(R.id.countView)
        companies.scrollToPosition(1)
        Launch.settle(100)
        companies.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The score wheel of BGS, dragged up one of its five rows, sends the position picked.
        score.performClick()
        Launch.settle(100)
        val wheel = edit.supportFragmentManager.findFragmentByTag("score")!!.requireView()
        val picker = wheel.findViewById<View>(R.id.wheelPicker)
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, picker.height / 2f, 0))
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, picker.height * 0.3f, 0))
        viewWithText(wheel, "确定")!!.performClick()
        Launch.settle(100)
        assertEquals("9.5", score.text.toString())
        // Another company's scores are not this one's: the score picked goes.
        companies.scrollToPosition(0)
        Launch.settle(100)
        companies.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Launch.settle(100)
        assertEquals("", score.text.toString())

        edit.findViewById<TextView>(R.id.emptyText).performClick()
        waitUntil { edit.isFinishing }
        assertEquals(4, stand.server.state.product(9003)!!.get("condition").asInt)
    }

    @Test
    fun aPriceInputTakesDigitsWithOnePointAndTwoDecimalsAndDropsALeadingZero() {
        val state = QuantityInputState(-1, 2)
        assertTrue(listOf("", "0", "12", "12.", "12.5", "12.50", "99999").all { state.accepts(it) })
        assertFalse(listOf("12.505", "1.2.3", "1a", "-1").any { state.accepts(it) })
        assertFalse(QuantityInputState(-1, 0).accepts("1.5"))
        assertFalse(QuantityInputState(10, 2).accepts("10.01"))
        assertTrue(QuantityInputState(10, 2).accepts("10"))

        val formatter = PriceFormatter()
        assertEquals(listOf("0.5", "5", "0", "0.5", "10", "1.05"), listOf(".5", "05", "00", "0.5", "10", "1.05").map { formatter.format(it) })
    }
}
