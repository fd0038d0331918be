/*
 * Starts activities from any caller by building an Intent against the application context, merging
 * any extra bundles into it, and dispatching it through an Activity or Fragment host, a Context,
 * or the application context. Every overload funnels into addExtras and then into one of three
 * dispatchers: startActivity(Intent), startActivity(host, Intent) or startActivityForResult(host,
 * Intent, code).
 */
package com.vector.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.vector.App
import kotlin.reflect.KClass

object ActivityLauncher {

    @JvmStatic
    fun startActivity(clz: Class<*>, vararg extras: Bundle) {
        startActivity(Intent(App.context(), clz), *extras)
    }

    /**
     * Bundles are merged in order, so a key in a later bundle overwrites the same key from an
     * earlier one; with no bundles the intent is left untouched.
     */
    fun addExtras(intent: Intent, vararg extras: Bundle) {
        if (extras.isNotEmpty()) {
            for (e in extras) {
                intent.putExtras(e)
            }
        }
    }

    /**
     * Only an Activity or Fragment can receive a result, so any other host, null included, throws,
     * and by then the extras are already merged into the intent.
     */
    fun startActivityForResult(host: Any?, intent: Intent, code: Int, vararg extras: Bundle) {
        addExtras(intent, *extras)
        when (host) {
            is Activity -> host.startActivityForResult(intent, code)
            is Fragment -> host.startActivityForResult(intent, code)
            else -> throw IllegalArgumentException("host can only be activity or fragment")
        }
    }

    fun startActivity(clz: KClass<out Any>, vararg extras: Bundle) {
        startActivity(Intent(App.context(), clz.java), *extras)
    }

    @JvmStatic
    fun startActivity(intent: Intent, vararg extras: Bundle) {
        addExtras(intent, *extras)

        // The application context is not an activity, so launching from it needs the new-task flag
        // or the platform refuses the start.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        App.context().startActivity(intent)
    }

    fun startActivityForResult(host: Any?, clz: KClass<out Any>, code: Int, vararg extras: Bundle) {
        startActivityForResult(host, clz.java, code, *extras)
    }

    @JvmStatic
    fun startActivityForResult(host: Any?, clz: Class<*>, code: Int, vararg extras: Bundle) {
        val intent = Intent(App.context(), clz)

        startActivityForResult(host, intent, code, *extras)
    }

    fun startActivity(host: Any?, intent: Intent, vararg extras: Bundle) {
        addExtras(intent, *extras)

        // Activity and Fragment hosts launch in their own task without the flag; a plain Context
        // gets the flag, and a null or unknown host also falls back to the application context.
        when (host) {
            is Activity -> host.startActivity(intent)
            is Fragment -> host.startActivity(intent)
            is Context -> {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                host.startActivity(intent)
            }
            else -> {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                App.context().startActivity(intent)
            }
        }
    }

    fun startActivity(host: Any?, clz: KClass<out Any>, vararg extras: Bundle) {
        val intent = Intent(App.context(), clz.java)

        startActivity(host, intent, *extras)
    }
}
