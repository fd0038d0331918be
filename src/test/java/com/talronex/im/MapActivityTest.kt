package com.talronex.im

import com.talronex.feed.close
import com.talronex.start.tap
import android.Manifest
import android.content.Context
import android.content.pm.PackageInfo
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import com.talronex.R
import com.talronex.start.Launch
import com.talronex.ui.page.main.trend.NearByStoreActivity
import com.talronex.user.tapText
import com.talronex.user.UserTestServer
import com.talronex.user.viewWithText
import com.talronex.ui.dialog.MapNavigationDialog
import com.talronex.ui.page.mapview.MapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A place on the map, opened from a nearby store's address: its address, how far it is, navigating there. */
@RunWith(RobolectricTestRunner::class)
class MapActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val stand = UserTestServer()
    /**
     * A getter, so each use fetches the location service from the current application.
     */
    private val system get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val shown = mutableListOf<android.app.Activity>()

    @After
    fun tearDown() {
        close(*shown.toTypedArray())
        stand.stop()
    }

    /** The map that the first of the nearby stores (the trend tab's store entry) opens from its address, near the device's fix. */
    private fun open(): MapActivity {
        stand.start(signIn = false)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(system).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The first fix is set before any screen opens, so the stores list and the map both start
        // from it.
        shadowOf(system).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2330; longitude = 121.4750 })
        val main = Launch.mainScreen()
        Launch.idleUntil(15_000) { viewWithText(main.window.decorView, "附近店铺") != null }
        tapText(main, "附近店铺", onParent = true)
        close(main)
        // Built from the intent the store entry started, and made visible so its window is
        // attached and its rows lay out.
        val stores = Robolectric.buildActivity(NearByStoreActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get().also { shown += it }
        Launch.idleUntil(10_000) { texts(stores.window.decorView).contains("上海市黄浦区人民大道100号") }
        tap(viewWithText(stores.window.decorView, "上海市黄浦区人民大道100号")!!)
        // The map is built from the intent the address tap started.
        return Robolectric.buildActivity(MapActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().also { shown += it }
    }

    @Test
    fun showsTheAddressAndHowFarItIsFromTheLatestFix() {
        val map = open()
        assertEquals("上海市黄浦区人民大道100号", map.findViewById<TextView>(R.id.titleText).text.toString())

        // A second fix replaces the first; the footer shows the distance from this latest one.
        shadowOf(system).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.2404
            longitude = 121.4737
        })
        waitUntil { map.findViewById<TextView>(R.id.footerText).text.toString() == "1.1km" }
        // 0.01 degree of latitude is about 1.1 km.
        assertEquals("1.1km", map.findViewById<TextView>(R.id.footerText).text.toString())
    }

    @Test
    fun tappingTheAddressOffersTheInstalledMapApps() {
        // Installed before open(), so the package is already present when the map opens.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        val map = open()
        tap(map.findViewById<TextView>(R.id.titleText))
        // The navigation dialog is added under the tag "map".
        waitUntil { map.supportFragmentManager.findFragmentByTag("map") != null }
        assertTrue(map.supportFragmentManager.findFragmentByTag("map") is MapNavigationDialog)
    }
}
