/*
 * Applies a screen-fit mode to each activity every time it resumes, and leaves the other lifecycle
 * callbacks empty. The mode comes from value() of the activity's ValueHolder, reached through
 * findAndApply, and FitHelper applies it; otherwise FitHelper's default is used.
 */
package com.vector.fitter

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.vector.ext.findAndApply

import app.screen.adapt.FitHelper
import app.screen.adapt.ValueHolder

internal class ActivityLifecycleCallbackImpl : Application.ActivityLifecycleCallbacks {

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Apply the activity's declared mode, or fall back to the default one
        if (activity.findAndApply(ValueHolder::class) { it.value().also { mode -> FitHelper.applyMode(activity, mode) } } == null) {
            FitHelper.applyDefault(activity)
        }
    }

    override fun onActivityStarted(p0: Activity) {
    }

    override fun onActivityStopped(p0: Activity) {
    }

    override fun onActivityCreated(p0: Activity, p1: Bundle?) {
    }

    override fun onActivityPaused(p0: Activity) {
    }

}
