/*
 * Extension functions that put a back button into the AppBar's start slot and send its clicks to
 * the activity's back handling, unless the caller consumes them. Both build a 36 dp square image
 * item with the back icon and auto-mirroring. The tinted variant also forces the icon to white and
 * fixes the start margin at 36 dp instead of taking it as a parameter.
 */
package com.talronex.base.ext

import android.app.Activity
import android.content.res.ColorStateList
import com.talronex.R
import com.vector.design.ui.nav.AppBar
import com.vector.fitter.FitterFactory
import com.vector.util.Res

fun AppBar.setupBackNav(
    activity: Activity,
    contentBackgroundRes: Int = R.drawable.jhs_button_bg_18,
    marginStart: Int = FitterFactory.get().dp(36),
    onIntercept: (() -> Boolean)? = null
) {
    start.image { item ->
        item.width = FitterFactory.get().dp(36)
        item.height = FitterFactory.get().dp(36)
        item.marginStart = marginStart
        item.isAutoMirrored = true
        item.imageRes = R.drawable.icon_back
        item.contentBackgroundRes = contentBackgroundRes
        item.click {
            // Go back unless the caller handled the click
            val intercept = onIntercept?.invoke() ?: false
            // A null onIntercept counts as not handled, so without a callback a click always goes
            // back.
            if (!intercept) {
                activity.onBackPressed()
            }
        }
    }
}

fun AppBar.setupBackNavTinted(
    activity: Activity,
    contentBackgroundRes: Int = R.drawable.jhs_button_bg_18,
    onIntercept: (() -> Boolean)? = null
) {
    start.image { item ->
        item.width = FitterFactory.get().dp(36)
        item.height = FitterFactory.get().dp(36)
        // Unlike setupBackNav, the start margin here is fixed and cannot be set by the caller.
        item.marginStart = FitterFactory.get().dp(36)
        item.isAutoMirrored = true
        item.imageRes = R.drawable.icon_back
        item.setImageTint(ColorStateList.valueOf(Res.color(R.color.white)))
        item.contentBackgroundRes = contentBackgroundRes
        item.click {
            // Go back unless the caller handled the click
            val intercept = onIntercept?.invoke() ?: false
            if (!intercept) {
                activity.onBackPressed()
            }
        }
    }
}
