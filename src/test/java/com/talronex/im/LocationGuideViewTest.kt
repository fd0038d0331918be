package com.talronex.im

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.provider.Settings
import android.view.View
import com.talronex.R
import com.talronex.ui.page.mapview.LocationGuideView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The location guide under the nearby lists: where its button sends the user. */
@RunWith(RobolectricTestRunner::class)
class LocationGuideViewTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun tapGo(): Intent {
        val guide = LocationGuideView(activity)
        guide.findViewById<View>(R.id.goBtn).performClick()
        return shadowOf(activity.application).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
    }

    @Test
    fun withoutLocationPermissionItOpensTheAppsDetails() {
        val started = tapGo()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals("package:${activity.packageName}", started.dataString)
    }

    @Test
    fun withLocationPermissionItOpensTheLocationSettings() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "Location" } }
        )
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, tapGo().action)
    }
}
