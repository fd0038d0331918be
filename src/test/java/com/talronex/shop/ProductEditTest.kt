/*
 * Exercises the listing editor as opened from rows of my selling, for products and for auctions,
 * against a local test server. Each test starts the server itself, signed in as user 1001 or, for
 * auctions, signed out and then signed in as the seller of auction 301. mySelling opens a fresh
 * main screen and my selling, and editProduct and editAuction go on from there to the editor.
 * editProduct also hands back a lookup of the on-sale tab, so tests can check its list after the
 * editor closes. Screens started are kept in opened and destroyed in reverse at teardown. The last
 * test needs no screens: it checks the price input rule and formatter directly.
 */
package com.talronex.shop

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talronex.card.startedScreen
import com.talronex.R
import com.talronex.base.bus.AppBus
import com.talronex.feed.forgetLastClick
import com.talronex.feed.rowShowing
import com.talronex.im.signIn
import com.talronex.im.waitUntil
import com.talronex.start.Launch
import com.talronex.start.tap
import com.talronex.model.Constants
import com.talronex.ui.page.auction.AuctionListHorFragment
import com.talronex.ui.page.main.MainActivity
import com.talronex.ui.page.shop.ProductEditActivity
import com.talronex.ui.page.user.selling.SellingActivity
import com.talronex.ui.page.user.selling.SellingChildFragment
import com.talronex.ui.widget.ConditionView
import com.talronex.ui.widget.GameBar
import com.talronex.ui.widget.NumberView
import com.talronex.user.UserTestServer
import com.talronex.user.all
import com.talronex.user.tapMeRow
import com.talronex.user.tapText
import com.talronex.user.viewWithText
import formatter.PriceFormatter
import input.QuantityInputState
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
import org.robolectric.android.controller.ActivityController

/**
 * The listing editor opened from my selling's rows: an auction's start price and description
 * edited and saved, a product's price, quantity and condition, and a graded card's company and score;
 * a product taken off sale and an auction called off after a prompt.
 */
@RunWith(RobolectricTestRunner::class)
class ProductEditTest {
    private val stand = UserTestServer()
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * Nullable because the input-rule test never opens a main screen; teardown uses main?.
     */
    private var main: MainActivity? = null

    @After
    fun tearDown() {
        // Reverse start order; runCatching lets teardown go on past a screen whose lifecycle step
        // throws.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        main?.finish()
        stand.stop()
    }

    /** The screen the last tap started. */
    private fun <A : Activity> next(type: Class<A>): A = startedScreen(type, opened)

    /** My selling, from the me tab's row of the main screen. */
    private fun mySelling(): SellingActivity {
        // Each call opens a new main screen and overwrites main, so a test calling this twice
        // finishes the earlier main itself first.
        GameBar.currentGame.value = null
        main = Launch.mainScreen()
        tapMeRow(main!!, "我的在售")
        return next(SellingActivity::class.java)
    }

    /** The editor of the product on sale showing [number] in my selling, tapped there. */
    private fun editProduct(number: String): Pair<ProductEditActivity, () -> SellingChildFragment?> {
        val selling = mySelling()
        // A lambda, not a value, so each call finds the on-sale tab (type 1) with its loaded list
        // as it is then, for instance after the editor has saved.
        val onSale = { selling.supportFragmentManager.all().filterIsInstance<SellingChildFragment>().firstOrNull { it.type == 1 && it.vm().gameCards.value != null } }
        waitUntil { onSale() != null }
        forgetLastClick()
        tap(rowShowing(onSale()!!.listView, number))
        val edit = next(ProductEditActivity::class.java)
        // The editor fills its fields only after the product loads; reading them earlier would see
        // empty inputs.
        waitUntil { edit.viewModel.cardProductLive.value != null }
        return edit to onSale
    }

    /** The editor of the seller's going auction showing [name] (its number), from my selling's auction tab. */
    private fun editAuction(name: String): ProductEditActivity {
        val selling = mySelling()
        tapText(selling, selling.getString(R.string.auction))
        // Finds the auction tab fragment whose tabTypeTag equals type, or null while it is not
        // created.
        val tab = { type: Int -> selling.supportFragmentManager.all().filterIsInstance<AuctionListHorFragment>().firstOrNull { it.tabTypeTag == type } }
        val going = { tab(Constants.SELLING_AUCTION_PROGRESS) }
        // The auction page slides in with its first tab's list.
        Launch.idleUntil { tab(Constants.SELLING_AUCTION_NOT_STARTED)?.view?.let { v -> v.isShown && IntArray(2).also { v.getLocationOnScreen(it) }[0] == 0 } == true }
        tapText(selling, "Ongoing")
        // The page slides in as the screen draws its frames, and its list loads a moment after the tab is picked.
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        Launch.idleUntil {
            selling.window.decorView.draw(frame)
            going()?.view?.let { v -> viewWithText(v, name)?.isShown == true && IntArray(2).also { v.getLocationOnScreen(it) }[0] == 0 } == true
        }
        forgetLastClick()
        tap(rowShowing(going()!!.listView, name))
        return next(ProductEditActivity::class.java)
    }

    @Test
    fun anAuctionEditedIsSavedAndShownWhenOpenedAgain() {
        // Signed out first so the phone-number sign-in that follows makes auction 301's seller the
        // current user.
        stand.start(signIn = false)
        // The seller of auction 301 signs in.
        signIn(stand.server, "13800000002")
        val edit = editAuction("DUNE-JP001")
        waitUntil { edit.viewModel.auctionInfoLive.value != null }
        assertEquals(edit.getString(R.string.common_save), edit.findViewById<TextView>(R.id.emptyText).text.toString())
        val desc = edit.findViewById<EditText>(R.id.descInput)
        assertEquals("评级卡，盒损无", desc.text.toString())
        val startPrice = edit.findViewById<EditText>(R.id.editText3)
        assertEquals("100", startPrice.text.toString())

        desc.setText("卡面无划痕")
        startPrice.setText("120")
        tap(edit.findViewById(R.id.emptyText))
        waitUntil { edit.isFinishing }
        assertTrue(edit.isFinishing)

        // The first main screen is finished here because editAuction opens a second one.
        main?.finish()
        val again = editAuction("DUNE-JP001")
        waitUntil { again.viewModel.auctionInfoLive.value != null }
        assertEquals("卡面无划痕", again.findViewById<EditText>(R.id.descInput).text.toString())
        assertEquals("120", again.findViewById<EditText>(R.id.editText3).text.toString())
    }

    @Test
    fun aProductsPriceQuantityAndConditionEditedFromMySellingReachTheServerAndShowThere() {
        stand.start(signIn = true)
        // 9003 (DUNE-JP002, 12.0, 3 copies, condition 2) is the newest of user 1001's products on sale.
        val (edit, onSale) = editProduct("DUNE-JP002")
        val price = edit.findViewById<EditText>(R.id.editText2)
        val quantity = edit.findViewById<NumberView>(R.id.numberView)
        val conditions = edit.findViewById<ConditionView>(R.id.conditionView)
        // Both price and condition arrive after load, so the wait covers both before the starting
        // values 12, 3 and condition 2 are checked.
        waitUntil { price.text.isNotEmpty() && conditions.selectCondition == 2 }
        assertEquals(edit.getString(R.string.common_save), edit.findViewById<TextView>(R.id.emptyText).text.toString())
        assertEquals("12", price.text.toString())
        assertEquals(3, quantity.value)

        price.setText("15.5")
        // The minus sign takes quantity from 3 to 2, and Played selects condition 3, the values
        // then expected on the server.
        tap(viewWithText(quantity, "−")!!)
        tap(viewWithText(conditions, "Played")!!)
        assertEquals(3, conditions.selectCondition)
        forgetLastClick()
        tap(edit.findViewById(R.id.emptyText))
        waitUntil { edit.isFinishing }
        val product = stand.server.state.product(9003)!!
        assertEquals(15.5f, product.get("product_price").asFloat)
        assertEquals(2, product.get("quantity").asInt)
        assertEquals(3, product.get("condition").asInt)
        // The on-sale tab's list must also carry the new price and quantity, not just the server.
        val card = onSale()!!.vm().gameCards.value!!.first { it.productId == 9003 }
        assertEquals(15.5f, card.cardPrice)
        assertEquals(2, card.quantity)
    }

    @Test
    fun aGradedCardTakesTheScoreOfTheCompanyPickedAndIsSavedAsCondition4() {
        stand.start(signIn = true)
        val (edit, _) = editProduct("DUNE-JP002")
        val conditions = edit.findViewById<ConditionView>(R.id.conditionView)
        waitUntil { conditions.selectCondition == 2 }
        // The reset view brings up the grading companies list, two entries, BGS and PSA.
        tap(edit.findViewById(R.id.resetView))
        val companies = edit.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { companies.adapter?.itemCount == 2 }
        val score = edit.findViewById<TextView>(R.id.countView)
        forgetLastClick()
        tap(viewWithText(companies, "BGS")!!)
        // The score wheel of BGS, dragged up one of its five rows, sends the position picked.
        tap(score)
        Launch.settle(100)
        val wheel = edit.supportFragmentManager.findFragmentByTag("score")!!.requireView()
        val picker = wheel.findViewById<View>(R.id.wheelPicker)
        // Down at half the height, up at 0.3 of it: a drag of 0.2 of the picker, which is one row
        // when five rows fill it, giving 9.5 below.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, picker.height / 2f, 0))
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, picker.height * 0.3f, 0))
        tap(viewWithText(wheel, "确定")!!)
        Launch.settle(100)
        assertEquals("9.5", score.text.toString())
        // Another company's scores are not this one's: the score picked goes.
        forgetLastClick()
        tap(viewWithText(companies, "PSA")!!)
        Launch.settle(100)
        // Switching company clears the score to an empty string rather than keeping 9.5.
        assertEquals("", score.text.toString())

        forgetLastClick()
        tap(edit.findViewById(R.id.emptyText))
        waitUntil { edit.isFinishing }
        // Saving with a grading company picked stores condition 4 whatever condition was shown
        // before.
        assertEquals(4, stand.server.state.product(9003)!!.get("condition").asInt)
    }

    @Test
    fun aProductTakenOffSaleLeavesMySellingsList() {
        stand.start(signIn = true)
        val (edit, onSale) = editProduct("DUNE-JP002")
        tapText(edit, edit.getString(R.string.sell_off))
        tapText(edit, edit.getString(R.string.common_confirm))
        waitUntil { edit.isFinishing }
        assertEquals(0, stand.server.state.product(9003)!!.get("on_sell").asInt)
        // The tab's list reloads after the editor closes, so the product's absence is awaited
        // first.
        waitUntil { onSale()!!.vm().gameCards.value!!.none { it.productId == 9003 } }
        assertTrue(onSale()!!.vm().gameCards.value!!.none { it.productId == 9003 })
    }

    @Test
    fun anAuctionWithoutBidsIsCalledOff() {
        stand.start(signIn = false)
        // The seller of auction 301 signs in.
        signIn(stand.server, "13800000002")
        val edit = editAuction("DUNE-JP001")
        val heard = mutableListOf<Any?>()
        // The observer is bound to the editor's lifecycle; the cancel must post the auction id 301
        // once.
        AppBus.bind(edit).observe("delete_auction_suc") { heard += it }
        tapText(edit, edit.getString(R.string.auction_cancel))
        tapText(edit, edit.getString(R.string.common_confirm))
        waitUntil { edit.isFinishing }
        assertTrue(stand.server.requests.contains("POST /api/market/auction-products/cancel"))
        assertEquals(listOf<Any?>(301), heard)
    }

    @Test
    fun aPriceInputTakesDigitsWithOnePointAndTwoDecimalsAndDropsALeadingZero() {
        // From these checks: first argument 10 accepts 10 but rejects 10.01, and -1 accepts 99999.
        // Second argument 2 accepts 12.50 but rejects 12.505, while 0 rejects 1.5.
        val state = QuantityInputState(-1, 2)
        assertTrue(listOf("", "0", "12", "12.", "12.5", "12.50", "99999").all { state.accepts(it) })
        assertFalse(listOf("12.505", "1.2.3", "1a", "-1").any { state.accepts(it) })
        assertFalse(QuantityInputState(-1, 0).accepts("1.5"))
        assertFalse(QuantityInputState(10, 2).accepts("10.01"))
        assertTrue(QuantityInputState(10, 2).accepts("10"))

        val formatter = PriceFormatter()
        // A leading point gains a zero (.5 to 0.5) and a leading zero before a digit is dropped
        // (05 to 5, 00 to 0); 10 and 1.05 stay as given.
        assertEquals(listOf("0.5", "5", "0", "0.5", "10", "1.05"), listOf(".5", "05", "00", "0.5", "10", "1.05").map { formatter.format(it) })
    }
}
