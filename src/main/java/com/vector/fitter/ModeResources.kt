/*
 * Wraps an existing Resources so that its display metrics carry a given Mode's density while the
 * assets and configuration are shared. Instances are cached per Mode through getOrCreate.
 */
package com.vector.fitter

import android.content.res.Resources
import android.util.DisplayMetrics
import java.util.WeakHashMap

class ModeResources private constructor(
        val mode: Mode,
        res: Resources
) : Resources(res.assets, res.displayMetrics, res.configuration) {

    companion object ModeResourcesRegistry {
        /**
         * Mode constants stay strongly reachable, so these weak keys are not dropped on their own;
         * evict removes an entry.
         */
        private val cache = WeakHashMap<Mode, Resources>()

        /**
         * Only the first call for a mode uses base; later calls return the cached wrapper whatever
         * base they pass.
         */
        fun getOrCreate(mode: Mode, base: Resources): Resources {
            var res = cache[mode]
            if (res == null) {
                res = ModeResources(mode, base)
                cache[mode] = res
            }
            return res
        }

        @Suppress("unused")
        fun evict(mode: Mode) {
            cache.remove(mode)
        }
    }

    /**
     * Built on first access from a copy of the base metrics, so the base Resources' metrics are
     * left unchanged.
     */
    private val metrics: DisplayMetrics by lazy {
        val dm = DisplayMetrics()
        dm.setTo(super.getDisplayMetrics())
        FitManager.applyToMetrics(dm, mode)
        dm
    }

    override fun getDisplayMetrics(): DisplayMetrics = metrics
}
