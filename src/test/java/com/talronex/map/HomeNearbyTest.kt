package com.talronex.map

import com.talronex.feed.close
import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.talronex.im.texts
import com.talronex.start.Launch
import com.talronex.ui.page.main.home.HomeNearbyFragment
import com.talronex.user.UserTestServer
import com.talronex.user.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home tab's nearby page asks the stand-in for the stores and posts around the device's fix and shows the nearest first. */
@RunWith(RobolectricTestRunner::class)
class HomeNearbyTest {
    private val app = RuntimeEnvironment.getApplication()
    private val stand = UserTestServer()

    /** The stores in the order a list shows them. */
    private val stores = listOf("上海卡牌小铺", "杭州卡牌俱乐部", "深圳对战空间")

    @Before
    fun start() {
        stand.start(signIn = false)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val system = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(system).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Beside People's Square in Shanghai.
        shadowOf(system).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2330; longitude = 121.4750 })
    }

    @After
    fun stop() {
        stand.stop()
    }

    /** The stores the list shows on the screen, with a size. */
    private fun shownStores(view: View) = com.talronex.feed.seenTexts(view).filter { it in stores }

    @Test
    fun theHomeTabsNearbyPageShowsTheStoresAndPostsNearestTheFixFirst() {
        val main = Launch.mainScreen()
        Launch.idleUntil(15_000) { texts(main.window.decorView).contains("Nearby") }
        tapText(main, "Nearby")
        var nearby: HomeNearbyFragment? = null
        Launch.idleUntil(15_000) {
            nearby = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<HomeNearbyFragment>().firstOrNull()
            nearby?.viewModel?.nearbyStores?.value != null
        }
        assertEquals(stores, nearby!!.viewModel.nearbyStores.value!!.map { it.name })
        // The posts that carry a place, nearest first.
        assertEquals(listOf("朱紫新卡组分享" to "0.4km", "开了一盒决斗者连结" to "167.0km"),
            nearby!!.viewModel.dynamicContents.value!!.map { it.title to it.distance })
        Launch.idleUntil(2_000) { shownStores(nearby!!.headerView).isNotEmpty() }
        assertEquals(stores.first(), shownStores(nearby!!.headerView).first())
        close(main)
    }
}
