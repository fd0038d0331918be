/*
 * Tests the cart screen reached from the main screen's fifth bottom tab and its 购物车 row. setUp
 * signs in against a StandInServer and puts products 9002 and 9004 in the cart through CartApi
 * before any screen opens. The test then checks that the cart shows one entry per seller, taps
 * iconImage1 on the first row, and checks that one entry is left and that the server saw a delete
 * request. The main and cart fields keep the screens the test opens, so tearDown can close them
 * before it shuts the server down.
 */
package com.talronex.user

import android.view.View
import android.view.ViewGroup
import api.CartApi
import com.talronex.R
import com.talronex.im.startSignedIn
import com.talronex.im.texts
import com.talronex.im.waitUntil
import com.talronex.net.ApiClient
import com.talronex.server.StandInServer
import com.talronex.start.Launch
import com.talronex.start.tap
import com.talronex.ui.page.main.MainActivity
import com.talronex.ui.page.user.ShopCarActivity
import com.talronex.ui.widget.bottomtab.BottomTabLayout
import com.vector.view.scrollable.ListView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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

/** The cart, opened from the me tab's cart row, with two sellers' products put in it on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShopCartTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, which
     * setUp hands to startSignedIn.
     */
    private val server = StandInServer()
    /**
     * Set by openCart so tearDown can finish the screen; it stays null if the test fails before
     * the screen opens.
     */
    private var main: MainActivity? = null
    private var cart: ActivityController<ShopCarActivity>? = null

    @Before
    fun setUp() {
        startSignedIn(server)
        // A client used only to fill the cart through the server before the cart screen exists.
        val carts = ApiClient.create(CartApi::class.java, true, false, false, true, 60L, true)
        runBlocking {
            // first() waits for the flow's first value, so inside runBlocking each add has been
            // answered before the next one starts.
            carts.add(9002, 1).first()
            carts.add(9004, 1).first()
        }
    }

    @After
    fun tearDown() {
        // The safe calls skip closing when openCart never got as far as building the cart screen;
        // the controller runs pause, then stop, then destroy.
        cart?.pause()?.stop()?.destroy()
        main?.finish()
        // Shut down last, after the screens that may still be calling it are closed.
        server.shutdown()
    }

    @Test
    fun theCartListsOneEntryPerSellerAndDeletingOneLeavesTheOther() {
        // Stored in the field before any assertion runs, so a failing check still leaves the
        // screen for tearDown to close.
        val cart = openCart().also { this.cart = it }.get()
        waitUntil { cart.viewModel.carts.value?.size == 2 }
        // Two products give two entries keyed by seller, in the order 1000 then 1002.
        assertEquals(listOf(1000, 1002), cart.viewModel.carts.value!!.map { it.sellerId })
        val list = cart.findViewById<ListView>(R.id.listView)
        // The rows can be laid out after the view model already holds its data, so the test waits
        // for the list's own children.
        waitUntil { list.scrollable.childCount == 2 }
        val firstRow = list.scrollable.getChildAt(0)
        // The row's texts are the failure message, so a miss shows what the row actually held.
        assertTrue(texts(firstRow).toString(), texts(firstRow).contains(firstRow.resources.getString(R.string.shop_product_num, 1)))

        // Taps iconImage1 on the row for seller 1000; the next checks expect this to remove that
        // seller's entry.
        tap(firstRow.findViewById<View>(R.id.iconImage1))
        waitUntil { cart.viewModel.carts.value?.size == 1 }
        assertEquals(listOf(1002), cart.viewModel.carts.value!!.map { it.sellerId })
        // The server records each request as "METHOD path".
        assertTrue(server.requests.contains("POST /api/market/carts/delete"))
    }

    /** The launcher's main screen, its me tab, then the cart row. */
    private fun openCart(): ActivityController<ShopCarActivity> {
        val main = Launch.mainScreen().also { this.main = it }
        // Child 4 of the bottom tab bar is the me tab.
        tap(main.findViewById<BottomTabLayout>(R.id.bottomTab).getChildAt(4))
        tapText(main, "购物车")
        // This takes the intent that Robolectric recorded for the screen the tap started; if
        // nothing was started, the class-name check below fails on null.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ShopCarActivity::class.java.name, intent?.component?.className)
        // setup() creates, starts and resumes the cart screen with the intent the app built.
        return Robolectric.buildActivity(ShopCarActivity::class.java, intent).setup()
    }
}
