package com.vector

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The activity last resumed, which the app's callbacks record; null before any activity has
 * resumed or once it is gone.
 */
internal object TopActivity {
    private var ref: WeakReference<Activity>? = null

    fun set(activity: Activity) {
        ref = WeakReference(activity)
    }

    fun clear(activity: Activity) {
        if (ref?.get() === activity) ref = null
    }

    fun get(): Activity? = ref?.get()?.takeUnless { it.isFinishing }
}

/** The activity on top, for code that holds no activity of its own. */
fun topActivity(): Activity? = TopActivity.get()
