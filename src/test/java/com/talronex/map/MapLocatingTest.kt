package com.talronex.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import com.talronex.R
import com.talronex.im.settle
import com.talronex.im.waitUntil
import com.talronex.ui.page.mapview.MapActivity
import com.talronex.ui.page.mapview.MapActivityCreator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A place on the map opened before the app may locate the device: the fixes follow the permission granted. */
@RunWith(RobolectricTestRunner::class)
class MapLocatingTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theDistanceFollowsOnceTheLocationPermissionIsGranted() {
        val system = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(system).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val controller = Robolectric.buildActivity(MapActivity::class.java,
            MapActivityCreator.newIntent(app, 121.4737, 31.2304, "卡牌小铺", "人民路 12 号", null)).setup()
        val map = controller.get()
        settle()
        val asked = shadowOf(map).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        map.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        settle()

        shadowOf(system).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.2404
            longitude = 121.4737
        })
        waitUntil { map.distance != null }
        assertEquals("1.1km", map.findViewById<TextView>(R.id.footerText).text.toString())
        controller.pause().stop().destroy()
    }
}
