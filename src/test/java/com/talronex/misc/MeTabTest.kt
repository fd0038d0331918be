package com.talronex.misc

import android.os.Looper
import com.talronex.im.texts
import com.talronex.start.Launch
import com.talronex.ui.page.main.MainActivity
import com.talronex.ui.page.main.me.MeFragment
import com.talronex.ui.page.user.MineEntrepotActivity
import com.talronex.ui.widget.GameBar
import com.talronex.user.Screens
import com.talronex.user.UserTestServer
import com.talronex.user.meTab
import com.talronex.user.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's me tab: the signed-in user from the server, and the warehouse row opening the user's warehouse. */
@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    private val stand = UserTestServer()
    private val screens = Screens()

    @After
    fun tearDown() {
        screens.closeAll()
        stand.stop()
    }

    /** The me tab, tapped in the tab bar, once it shows the signed-in user's name. */
    private fun show(): Pair<MainActivity, MeFragment> {
        stand.start(signIn = true)
        val main = screens.main()
        val me = meTab(main)
        Launch.idleUntil { texts(me.requireView()).contains("卡牌小王") }
        return main to me
    }

    @Test
    fun theSignedInUsersNameComesFromTheServer() {
        val me = show().second.requireView()
        assertTrue(texts(me).toString(), texts(me).contains("卡牌小王"))
    }

    @Test
    fun theWarehouseRowOpensTheUsersWarehouseWithWhatItHolds() {
        GameBar.currentGame.value = null
        val (main, _) = show()
        tapText(main, "我的仓库")
        val page = screens.next(MineEntrepotActivity::class.java)
        Launch.idleUntil { page.viewModel.warehouse.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        // User 1001 has two products on sale in the stand-in, of two and three copies.
        assertEquals(5, page.viewModel.warehouse.value?.usedQuantity)
        assertEquals(5, page.viewModel.warehouseCount.value)
        assertEquals("卡牌小王", page.viewModel.name.value?.toString())
    }
}
