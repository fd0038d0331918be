/*
 * Fills fields of an Activity, Service or Fragment through a generated companion class, and only
 * when the target's class carries the @Creator annotation. The companion's name is the target's
 * class name plus "Creator", and its static inject method is found through CreatorLoader. For
 * example, com.app.MainActivity uses com.app.MainActivityCreator.inject(MainActivity, Intent). Any
 * failure is logged and swallowed, so the target stays uninjected.
 */
package com.vector.util

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import inject.annotation.creator.Creator
import java.lang.reflect.Method

internal object InjectUtil {
    private const val CREATOR_SUFFIX = "Creator"
    private const val INJECT_METHOD = "inject"

    private fun injectIntent(any: Any, intent: Intent?) {
        val targetClass: Class<*> = any.javaClass
        if (targetClass.isAnnotationPresent(Creator::class.java)) {
            try {
                val injectClassName = "${targetClass.name}$CREATOR_SUFFIX"
                val injectMethod: Method = CreatorLoader.getMethod(
                    injectClassName,
                    INJECT_METHOD,
                    targetClass,
                    Intent::class.java
                )
                // The null receiver means inject has to be static; the argument types must match
                // the ones passed to getMethod.
                injectMethod.invoke(null, any, intent)
            } catch (e: Exception) {
                Log.e("InjectUtil", "intentBuilder Exception = " + e.message)
            }
        }
    }

    fun injectActivity(activity: Activity, intent: Intent? = null) {
        // An explicit intent takes precedence; otherwise the activity's own intent is used.
        val realIntent = intent ?: activity.intent
        injectIntent(activity, realIntent)
    }

    fun injectService(service: Service, intent: Intent) {
        injectIntent(service, intent)
    }

    fun injectFragment(fragment: Fragment) {
        val targetClass: Class<*> = fragment.javaClass
        if (targetClass.isAnnotationPresent(Creator::class.java)) {
            try {
                val injectClassName = "${targetClass.name}$CREATOR_SUFFIX"
                val injectMethod =
                    CreatorLoader.getMethod(injectClassName, INJECT_METHOD, targetClass)
                // Fragments pass no Intent, so the generated inject takes only the fragment.
                injectMethod.invoke(null, fragment)
            } catch (e: Exception) {
                Log.e("InjectUtil", "fragment inject Exception = " + e.message)
            }
        }
    }
}
