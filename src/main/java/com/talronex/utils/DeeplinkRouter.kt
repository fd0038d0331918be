package com.talronex.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens a deeplink from a banner, a post or a notice: a screen of the app that takes the link if
 * there is one, else any app that can view it. A link nothing can open is ignored.
 */
object DeeplinkRouter {

    @JvmStatic
    fun route(activity: Activity, uri: Uri) {
        val own = Intent(Intent.ACTION_VIEW, uri).setPackage(activity.packageName)
        val intent = if (own.resolveActivity(activity.packageManager) != null) own else Intent(Intent.ACTION_VIEW, uri)
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
    }

    @JvmStatic
    fun open(activity: Activity, uri: Uri) = route(activity, uri)
}
