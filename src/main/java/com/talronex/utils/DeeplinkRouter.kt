package com.talronex.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.talronex.ui.page.web.CommonWebViewActivityCreator

/**
 * Opens the page a deeplink names (banners, notices): web addresses in the in-app web view, any
 * other link through the screen of this app that declares its scheme. A link that no screen of
 * this app declares is dropped.
 */
object DeeplinkRouter {

    fun route(activity: Activity, uri: Uri) {
        val scheme = uri.scheme?.lowercase()
        if (scheme == "http" || scheme == "https") {
            CommonWebViewActivityCreator.create(uri.toString()).start(activity)
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(activity.packageName)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    fun open(activity: Activity, uri: Uri) = route(activity, uri)
}
