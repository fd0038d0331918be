/*
 * Provides a Resources copy whose display metrics are adjusted by FitHelper for one Mode, and
 * keeps one such instance per mode. The other resource lookups use the assets and configuration of
 * the Resources it was built from.
 */
package com.vector.fitter

import android.content.res.Resources
import android.util.DisplayMetrics

import app.screen.adapt.FitHelper

import java.util.WeakHashMap

class FitResources private constructor(val mode: Mode, resources: Resources) :
    Resources(resources.assets, resources.displayMetrics, resources.configuration) {

    /**
     * The metrics are copied with setTo, so the base metrics stay unchanged, and the copy is
     * adjusted once on first access.
     */
    private val metrics: DisplayMetrics by lazy {
        DisplayMetrics().also {
            it.setTo(super.getDisplayMetrics())
            FitHelper.adjustMetrics(it, mode)
        }
    }

    override fun getDisplayMetrics(): DisplayMetrics {
        return metrics
    }

    companion object {

        /**
         * Weak keys let an entry go once nothing else holds a strong reference to its Mode.
         */
        private val resourcesCache = WeakHashMap<Mode, Resources>()

        fun getOrCreate(mode: Mode, resources: Resources): Resources {
            // The Resources passed on the first call for a mode fix that cached instance; later
            // calls get it back whatever Resources they pass, until evict removes it.
            return resourcesCache[mode] ?: FitResources(mode, resources).also {
                resourcesCache[mode] = it
            }
        }

        fun evict(mode: Mode) {
            resourcesCache.remove(mode)
        }
    }

}
