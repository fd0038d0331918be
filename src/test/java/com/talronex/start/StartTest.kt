/*
 * Checks the launcher flow and the main screen against a fresh StandInServer. Each test starts
 * signed out. The launcher tests use Launch.fromLauncher, which returns the splash activity and
 * the intent it started. The other tests take the main screen from Launch.mainScreen and check the
 * tab bar, the pager and the login banner.
 */
package com.talronex.start

import android.view.View
import app.ui.tab.BottomTabConfig
import com.talronex.R
import com.talronex.im.signIn
import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.UserSession
import com.talronex.server.StandInServer
import com.talronex.ui.page.main.MainActivity
import com.talronex.ui.widget.bottomtab.BottomTabLayout
import com.talronex.utils.ConfigManager
import com.talronex.utils.LoginManager
import com.vector.view.pager.ViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = StandInServer()

    @Before
    fun setUp() {
        // Cleared before each test, so every test starts signed out; the banner test expects the
        // banner visible at first.
        UserSession.clear()
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun launcherLoadsTheConfigThenOpensTheMainScreen() {
        val (splash, next) = Launch.fromLauncher()
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // The splash finishes itself once it hands off to the main screen.
        assertTrue(splash.isFinishing)
        assertEquals("stand-in-pk-2024", ConfigManager.getGlobalConfig()?.pk)
        assertTrue(server.requests.contains("GET /configs/base_config.json"))
    }

    @Test
    fun launcherGivesUpOnTheConfigAfterThreeFailuresAndStillOpensTheMainScreen() {
        // Clears the stored value, so nothing is left from an earlier run.
        AppSettings.savePk(null)
        // The server can't be reached.
        server.server.shutdown()
        val (_, next) = Launch.fromLauncher()
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertEquals("", AppSettings.readPk())
    }

    @Test
    fun mainScreenShowsTheFiveTabsWithTheTrendPageFirst() {
        val main = Launch.mainScreen()
        val tabs = main.findViewById<BottomTabLayout>(R.id.bottomTab)!!
        assertEquals(listOf(BottomTabConfig.TREND, BottomTabConfig.SHOP, BottomTabConfig.PLUS, BottomTabConfig.CHAT, BottomTabConfig.ME),
            main.viewModel.tabItems.value!!.map { it.name })
        // Five tab buttons but four pager pages: the plus tab has no page of its own.
        assertEquals(5, tabs.childCount)
        assertEquals(0, tabs.selectedIndex)
        val pager = main.findViewById<ViewPager>(R.id.pager)!!
        assertEquals(4, pager.adapter!!.count)
        assertEquals(0, pager.currentItem)
        // The chat's emoji and sticker groups are asked for once the main screen starts.
        assertTrue(Launch.idleUntil { server.requests.containsAll(listOf("GET /configs/faces.json", "GET /configs/stickers.json")) })
    }

    @Test
    fun tappingATabShowsItsPageAndThePlusTabKeepsTheSelection() {
        val main = Launch.mainScreen()
        val tabs = main.findViewById<BottomTabLayout>(R.id.bottomTab)!!
        val pager = main.findViewById<ViewPager>(R.id.pager)!!
        // The me tab, at index 4, maps to page 3 because the plus tab before it has no page.
        tap(tabs.getChildAt(4))
        Launch.settle(300)
        assertEquals(4, tabs.selectedIndex)
        assertEquals(3, pager.currentItem)
        // Tapping plus leaves both the selected tab and the page unchanged.
        tap(tabs.getChildAt(2))
        Launch.settle(300)
        assertEquals(4, tabs.selectedIndex)
        assertEquals(3, pager.currentItem)
        tap(tabs.getChildAt(1))
        Launch.settle(300)
        assertEquals(1, tabs.selectedIndex)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun theLoginBannerFollowsLoginAndLogoutOnTheOpenMainScreen() {
        val main = Launch.mainScreen()
        // The banner is the login title's parent, so its visibility is read there.
        val banner = main.findViewById<View>(R.id.loginTitle)!!.parent as View
        assertEquals(View.VISIBLE, banner.visibility)

        // Signing in while the main screen is open hides the banner once the looper settles.
        signIn(server)
        Launch.settle(300)
        assertEquals(View.GONE, banner.visibility)

        LoginManager.logout()
        Launch.settle(300)
        assertEquals(View.VISIBLE, banner.visibility)
    }
}
