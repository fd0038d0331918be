package com.talronex.im

import com.talronex.feed.close
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import com.talronex.R
import com.talronex.start.Launch
import com.talronex.start.tap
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

/** The location guide over the trend tab's nearby page, shown while the app can't locate: where its button sends the user. */
@RunWith(RobolectricTestRunner::class)
class LocationGuideViewTest {
    private val app = RuntimeEnvironment.getApplication()
    private val stand = UserTestServer()
    /**
     * Kept so stop can close the screen tapGo opened; it stays null if the test fails before that.
     */
    private var main: android.app.Activity? = null

    @Before
    fun start() = stand.start(signIn = false)

    @After
    fun stop() {
        close(main)
        stand.stop()
    }

    /** Opens the nearby page from the launcher and taps its guide's button. */
    private fun tapGo(): Intent {
        val screen = Launch.mainScreen().also { main = it }
        Launch.idleUntil { com.talronex.user.viewWithText(screen.window.decorView, "Nearby") != null }
        tapText(screen, "Nearby")
        // Gives the page time to ask for the location before the prompt is checked.
        Launch.settle(300)
        // The system asks for the location; without it, the user says no.
        shadowOf(screen).lastRequestedPermission?.takeIf { app.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED }?.let { asked ->
            screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        }
        val go = screen.findViewById<View>(R.id.goBtn)
        Launch.idleUntil { go.isShown }
        tap(go)
        // The start is recorded either on the application or on the screen, depending on which
        // context started it; either one is accepted.
        return shadowOf(app).nextStartedActivity ?: shadowOf(screen).nextStartedActivity
    }

    @Test
    fun withoutLocationPermissionItOpensTheAppsDetails() {
        val started = tapGo()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        // "package:" followed by the app's own package is the URI form the details screen takes.
        assertEquals("package:${app.packageName}", started.dataString)
    }

    @Test
    fun withLocationPermissionItOpensTheLocationSettings() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The device's location is off.
        val system = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(system).setLocationEnabled(false)
        // A resolve entry gives the location settings intent an activity to resolve to in the
        // package manager.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "Location" } }
        )
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, tapGo().action)
    }
}
