/*
 * Computes density, densityDpi and scaledDensity for each Mode, caches them, and writes them into
 * DisplayMetrics so resource lookups follow the chosen fit mode. infoFor builds each mode's values
 * on first request, and applyToContext, applyToResources and applyToMetrics copy them into the
 * given metrics in place. The resources property returns whatever initialize set, falling back to
 * the app context's resources.
 */
package com.vector.fitter

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.collection.ArrayMap
import com.vector.App
import com.vector.config.FitConfig
import com.vector.model.ScreenModel

object FitManager {
    /**
     * Written only after a miss in infoFor, so a mode's values stay fixed after first use even if
     * the screen size later changes.
     */
    private val infoCache: ArrayMap<Mode, DensityInfo> = ArrayMap()
    /** The system's own metrics, which the default mode keeps. */
    private val defaultInfo: DensityInfo = DensityInfo().apply {
        val system = Resources.getSystem().displayMetrics
        density = system.density
        densityDpi = system.densityDpi
        scaledDensity = system.scaledDensity
    }
    private var lifecycleCallbacks: ActivityFitCallbacks? = null

    /**
     * Writes into the DisplayMetrics object returned by the context's resources rather than a copy
     * of it.
     */
    fun applyToContext(context: Context, mode: Mode = FitConfig.defaultMode()) {
        applyToMetrics(context.resources.displayMetrics, mode)
    }

    fun applyToMetrics(metrics: DisplayMetrics, mode: Mode) {
        with(infoFor(mode)) {
            metrics.density = density
            metrics.densityDpi = densityDpi
            metrics.scaledDensity = scaledDensity
        }
    }

    fun applyToResources(resources: Resources, mode: Mode) {
        applyToMetrics(resources.displayMetrics, mode)
    }

    fun infoFor(mode: Mode): DensityInfo {
        infoCache[mode]?.let { return it }

        var density = 0f
        when (mode) {
            Mode.DEFAULT -> density = defaultInfo.density
            // Density here is the screen size per design unit: a ScreenModel.width() of 1080 with
            // a designWidth() of 360 gives 3.
            Mode.WIDTH -> density = ScreenModel.width() / FitConfig.designWidth()
            Mode.HEIGHT -> density = ScreenModel.height() / FitConfig.designHeight()
            Mode.FULL_SCREEN -> {
                val width = ScreenModel.width() / FitConfig.designWidth()
                val height = ScreenModel.height() / FitConfig.designHeight()
                // FULL_SCREEN takes the smaller ratio so that both dimensions fit: ratios 3.0 and
                // 2.8 give 2.8.
                density = if (width < height) width else height
            }
        }

        // DENSITY_DEFAULT is 160, so density 2.75 gives 440; toInt truncates, so 2.755 (440.8)
        // also gives 440.
        val densityDpi = (DisplayMetrics.DENSITY_DEFAULT * density).toInt()

        // 默认情况下scaledDensity与density是相等的，但是另一些特殊情况下则不想等
        val scaledDensity = defaultInfo.scaledDensity / defaultInfo.density * density

        val info = DensityInfo().apply {
            this.density = density
            this.densityDpi = densityDpi
            this.scaledDensity = scaledDensity
        }
        infoCache[mode] = info
        return info
    }

    private var appResources: Resources? = null

    /**
     * The resources set by initialize, else the app's.
     */
    var resources: Resources
        get() = appResources ?: App.context().resources
        set(value) {
            appResources = value
        }

    fun initialize(application: Application) {
        resources = application.resources
    }

    /**
     * infoFor hands out the cached instance itself, so changing these fields changes what every
     * later applyToMetrics writes for that mode.
     */
    class DensityInfo {
        var density: Float = 0.0f
        var densityDpi: Int = 0
        var scaledDensity: Float = 0.0f
    }
}
