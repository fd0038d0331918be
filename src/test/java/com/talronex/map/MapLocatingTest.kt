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
import com.talronex.feed.close
import com.talronex.start.Launch
import com.talronex.start.tap
import com.talronex.feed.postFromLauncher
import com.talronex.user.UserTestServer
import com.talronex.user.viewWithText
import org.junit.After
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
    private val stand = UserTestServer()
    private val shown = mutableListOf<android.app.Activity>()
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun tearDown() {
        close(*shown.toTypedArray())
        // runCatching keeps one failed teardown from stopping the rest or the server shutdown.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        stand.stop()
    }

    @Test
    fun theDistanceFollowsOnceTheLocationPermissionIsGranted() {
        val system = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS is enabled but no permission is granted, so the map has to ask for it.
        shadowOf(system).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        stand.start(signIn = false)
        // Post 2 names where it was written: its place, from the launcher's trend row, opens the map.
        stand.server.state.posts.first { it.get("dynamic_content_id").asInt == 2 }.addProperty("location", "人民路 12 号")
        val post = postFromLauncher("朱紫新卡组分享", opened)
        Launch.idleUntil { viewWithText(post.window.decorView, "人民路 12 号")?.isShown == true }
        tap(post.findViewById(R.id.priceView))
        val map = Robolectric.buildActivity(MapActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().also { shown += it }
        // Lets the map make its permission request before the request is read.
        settle()
        val asked = shadowOf(map).lastRequestedPermission
        // Grants exactly what the map asked for, then answers its request as granted.
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        map.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        settle()

        shadowOf(system).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.2422
            longitude = 121.4706
        })
        // Waits for the map's distance to be set from the fix that follows the grant.
        waitUntil { map.distance != null }
        assertEquals("1.1km", map.findViewById<TextView>(R.id.footerText).text.toString())
    }
}
