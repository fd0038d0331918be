package com.talronex.misc

import android.os.Looper
import com.talronex.R
import com.talronex.im.texts
import com.talronex.start.Launch
import com.talronex.ui.page.main.MainActivity
import com.talronex.ui.page.main.me.MeFragment
import com.talronex.ui.page.user.MineEntrepotActivity
import com.talronex.ui.widget.GameBar
import com.talronex.ui.widget.bottomtab.BottomTabLayout
import com.talronex.user.UserTestServer
import com.talronex.user.viewWithText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen's me tab: the signed-in user from the server, and the warehouse row opening the user's warehouse. */
@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    private val stand = UserTestServer()

    @After
    fun tearDown() = stand.stop()

    /** The me tab, tapped in the tab bar, once it shows the signed-in user's name. */
    private fun show(): MainActivity {
        stand.start(signIn = true)
        val main = Launch.mainScreen()
        main.findViewById<BottomTabLayout>(R.id.bottomTab).getChildAt(4).performClick()
        Launch.idleUntil { main.supportFragmentManager.fragments.any { it is MeFragment && texts(it.requireView()).contains("卡牌小王") } }
        return main
    }

    @Test
    fun theSignedInUsersNameComesFromTheServer() {
        val me = show().supportFragmentManager.fragments.first { it is MeFragment }.requireView()
        assertTrue(texts(me).toString(), texts(me).contains("卡牌小王"))
    }

    @Test
    fun theWarehouseRowOpensTheUsersWarehouseWithWhatItHolds() {
        GameBar.currentGame.value = null
        val main = show()
        viewWithText(main.window.decorView, "我的仓库")!!.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MineEntrepotActivity::class.java.name, intent?.component?.className)

        val page = Robolectric.buildActivity(MineEntrepotActivity::class.java, intent).setup().get()
        Launch.idleUntil { page.viewModel.warehouse.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        // User 1001 has two products on sale in the stand-in, of two and three copies.
        assertEquals(5, page.viewModel.warehouse.value?.usedQuantity)
        assertEquals(5, page.viewModel.warehouseCount.value)
        assertEquals("卡牌小王", page.viewModel.name.value?.toString())
    }
}
