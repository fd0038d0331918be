/*
 * Tests the coins screen reached from the me tab's 钱包 row, for signed-in user 1001, whose log
 * holds +128 and -50. One test checks the 78.00 balance, withdraws it through the single
 * MaterialButton and the UseDialog's thirdText, then expects 0.00 and a third log entry. The other
 * test reads the data-bound row that shows -50.00. openCoins starts the server, signs in and keeps
 * the screens in fields so tearDown can close them before the server stops. views flattens the
 * view tree so buttons and dialogs can be found by type.
 */
package com.talronex.user

import android.view.View
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import com.talronex.R
import com.talronex.databinding.ItemCoinBinding
import com.talronex.im.waitUntil
import com.talronex.ui.dialog.UseDialog
import com.talronex.ui.page.user.CoinActivity
import com.talronex.start.Launch
import com.talronex.start.tap
import com.talronex.ui.page.main.MainActivity
import com.talronex.ui.widget.bottomtab.BottomTabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The coins screen (the me tab's coin row): the balance its log adds up to, withdrawn after the confirm dialog. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val stand = UserTestServer()
    private var opened: ActivityController<CoinActivity>? = null
    private var main: MainActivity? = null

    @After
    fun tearDown() {
        // runCatching keeps a failure while closing the screen from hiding the test's own result.
        opened?.let { runCatching { it.pause().stop().destroy() } }
        main?.finish()
        stand.stop()
    }

    /**
     * Depth first, each view before its children, the root included.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The coins screen, opened by the me tab's wallet row. */
    private fun openCoins(): CoinActivity {
        // The server is started here, so each test signs in afresh when it opens the screen.
        stand.start(signIn = true)
        val main = Launch.mainScreen().also { this.main = it }
        tap(main.findViewById<BottomTabLayout>(R.id.bottomTab).getChildAt(4))
        // onParent taps the row that holds the 钱包 text.
        tapText(main, "钱包", onParent = true)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CoinActivity::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(CoinActivity::class.java, intent).also { opened = it }.setup().get()
    }

    @Test
    fun withdrawingTakesTheWholeBalanceAndTheLogShowsIt() {
        val coins = openCoins()
        // User 1001's log: +128 from an order, -50 withdrawn.
        waitUntil { coins.titleView?.text?.toString() == "78.00" && coins.viewModel.coinLogs.value?.size == 2 }
        assertEquals("78.00", coins.titleView?.text?.toString())

        // The screen's withdraw button, then the confirm dialog's right button.
        tap(views(coins.window.decorView).filterIsInstance<MaterialButton>().single())
        // The dialog is found in the view tree, and only a showing one counts.
        val confirm = views(coins.window.decorView).filterIsInstance<UseDialog>().first { it.isShowing }
        tap(confirm.findViewById(R.id.thirdText))

        // The whole 78 is withdrawn: 78 - 78 = 0.00, and the withdrawal adds a third entry to the
        // log.
        waitUntil { coins.titleView?.text?.toString() == "0.00" && coins.viewModel.coinLogs.value?.size == 3 }
        assertEquals("0.00", coins.titleView?.text?.toString())
        // Newest first: -78, -50, +128; summed, these give the 0 shown.
        assertEquals(listOf(-78f, -50f, 128f), coins.viewModel.coinLogs.value?.map { it.money })
    }

    @Test
    fun eachLogRowShowsWhenAndWhatTheChangeWas() {
        val coins = openCoins()
        waitUntil { coins.viewModel.coinLogs.value?.size == 2 }

        // User 1001's withdrawal of 50 on 2026-12-03.
        val row = androidx.databinding.DataBindingUtil.getBinding<ItemCoinBinding>(com.talronex.feed.rowShowing(coins.window.decorView, "-50.00"))!!
        assertEquals("2026-12-03 15:10:00", row.timeText.text.toString())
        // The type text of a withdrawal row is 提现.
        assertEquals("提现", row.typeText.text.toString())
    }
}
