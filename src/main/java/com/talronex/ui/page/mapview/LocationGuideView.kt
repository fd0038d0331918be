/*
 * Shows a white, padded guide panel whose single button sends the user toward location settings.
 * If fine location is already granted, a tap hands off to
 * TencentLocationHelper.openLocationSettings. Otherwise it opens this app's system details page,
 * where the permission can be turned on. Everything is wired once in the constructor, and the
 * panel keeps no state beyond its button.
 */
package com.talronex.ui.page.mapview

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talronex.R
import com.talronex.utils.map.TencentLocationHelper
import com.vector.fitter.FitterFactory
import com.vector.util.ActivityLauncher
import permission.PermissionChecker

class LocationGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var goButton: TextView

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_location_guide, this)

        goButton = findViewById(R.id.goBtn)
        goButton.setOnClickListener {
            // The grant is checked on each tap, not at construction, so coming back from settings
            // with a changed grant takes the other branch on the next tap.
            if (PermissionChecker.checkPermissionGranted(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                // 精确定位权限已开启
                TencentLocationHelper.openLocationSettings(context)
            } else {
                // 精确定位权限未开启，跳转到权限设置页面
                val intent =
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:${context.packageName}")
                    )
                ActivityLauncher.startActivity((context), intent)
            }
        }
        // Each side takes its own 24 or 15 through the fitter's dp(): 24 left and right, 15 top
        // and bottom.
        setPadding(
            FitterFactory.createDefault().dp(24),
            FitterFactory.createDefault().dp(15),
            FitterFactory.createDefault().dp(24),
            FitterFactory.createDefault().dp(15)
        )
        setBackgroundResource(R.color.white)
    }
}
