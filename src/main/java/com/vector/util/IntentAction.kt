package com.vector.util

import android.content.Intent
import android.net.Uri
import com.vector.App

/**
 * Starts a system activity: a browser for a url, or the dialer for a phone number.
 */
class IntentAction private constructor(private val action: String) {

    private var uri: Uri? = null

    fun url(url: String?) = apply { uri = url?.let { Uri.parse(it) } }

    fun setUrl(url: String?) = url(url)

    fun phoneNumber(number: String) = apply { uri = Uri.fromParts("tel", number, null) }

    /** Starts it; nothing happens without a target or without an app that handles it. */
    fun start() {
        val target = uri ?: return
        val intent = Intent(action, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val context = App.context()
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    companion object {
        @JvmStatic
        fun browse() = IntentAction(Intent.ACTION_VIEW)

        @JvmStatic
        fun view() = IntentAction(Intent.ACTION_VIEW)

        @JvmStatic
        fun dial() = IntentAction(Intent.ACTION_DIAL)
    }
}
