/*
 * Lifecycle callbacks that push a fit mode into each activity's display metrics every time it
 * resumes; all other callbacks do nothing.
 */
package com.vector.fitter

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.vector.ext.getAnnotationWith

class ActivityFitCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {
        val annotation: FitMode? = activity.getAnnotationWith(FitMode::class) {
            FitManager.applyToContext(activity, it.value)
        }
        // A null result from getAnnotationWith means the activity gets the mode from
        // FitConfig.defaultMode(), through applyToContext's default argument.
        if (annotation == null) {
            FitManager.applyToContext(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}
}
