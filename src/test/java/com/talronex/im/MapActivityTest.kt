package com.talronex.im

import android.Manifest
import android.content.Context
import android.content.pm.PackageInfo
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import com.talronex.R
import com.talronex.adapter.MapOpenClickHandler
import com.talronex.model.BrickStoreInfo
import com.talronex.ui.dialog.MapNavigationDialog
import com.talronex.ui.page.mapview.MapActivity
import com.tencent.map.geolocation.TencentLocationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A place on the map, opened from a nearby store: its address, how far it is, navigating there. */
@RunWith(RobolectricTestRunner::class)
class MapActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshLocationManager() {
        // The location SDK keeps one manager a process; each test has an application of its own.
        TencentLocationManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun open(): MapActivity {
        val store = BrickStoreInfo(name = "卡牌小铺", address = "人民路 12 号", latitude = 31.2304, longitude = 121.4737)
        val row = TextView(app).apply { setTag(id, store) }
        MapOpenClickHandler(row)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(MapActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheAddressAndHowFarItIsFromTheLatestFix() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val system = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(system).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val map = open()
        assertEquals("人民路 12 号", map.findViewById<TextView>(R.id.titleText).text.toString())

        shadowOf(system).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.2404
            longitude = 121.4737
        })
        waitUntil { map.distance != null }
        // 0.01 degree of latitude is about 1.1 km.
        assertEquals("1.1km", map.findViewById<TextView>(R.id.footerText).text.toString())
    }

    @Test
    fun tappingTheAddressOffersTheInstalledMapApps() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        val map = open()
        map.findViewById<TextView>(R.id.titleText).performClick()
        waitUntil { map.supportFragmentManager.findFragmentByTag("map") != null }
        assertTrue(map.supportFragmentManager.findFragmentByTag("map") is MapNavigationDialog)
    }
}
