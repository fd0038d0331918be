/*
 * Hands out DimensionConverter instances, one per Mode, each built on first request and then kept
 * in modeCache. Every public accessor except createDefault is an alias of getOrCreate with the
 * configured default mode, and any context or view argument is ignored. createDefault ignores its
 * context too, but skips the cache and builds a new DensityFitter on each call.
 */
package com.vector.fitter

import android.content.Context
import android.view.View
import androidx.collection.ArrayMap
import com.vector.config.FitConfig

class FitterFactory {

    companion object {

        @JvmStatic
        @JvmOverloads
        fun createDefault(context: Context? = null): DimensionConverter {
            return DensityFitter()
        }

        /** The converter of the app's fit mode. */
        @JvmStatic
        fun get(): DimensionConverter = getOrCreate()

        @JvmStatic
        fun fitterForMode(): DimensionConverter = getOrCreate()

        @JvmStatic
        fun getFitter(): DimensionConverter = getOrCreate()

        @JvmStatic
        fun obtain(): DimensionConverter = getOrCreate()

        @JvmStatic
        fun fitter(): DimensionConverter = getOrCreate()

        @JvmStatic
        fun instance(): DimensionConverter = getOrCreate()

        @JvmStatic
        fun getInstance(): DimensionConverter = getOrCreate()

        @JvmStatic
        fun default(): DimensionConverter = getOrCreate()

        @JvmStatic
        fun create(): DimensionConverter = getOrCreate()

        @JvmStatic
        fun from(context: Context?): DimensionConverter = getOrCreate()

        @JvmStatic
        @JvmOverloads
        fun fitterForContext(context: Context? = null): DimensionConverter = getOrCreate()

        @JvmStatic
        @JvmOverloads
        fun fitterFor(context: Context? = null): DimensionConverter = getOrCreate()

        @JvmStatic
        @JvmOverloads
        fun fitterForView(view: View? = null): DimensionConverter = getOrCreate()

        @JvmStatic
        fun getOrCreate(mode: Mode = FitConfig.defaultMode()): DimensionConverter {
            // The when covers every Mode constant, so adding a constant needs a new branch here
            // before this compiles.
            return modeCache[mode] ?: when (mode) {
                Mode.WIDTH -> WidthFitter()
                Mode.HEIGHT -> HeightFitter()
                Mode.FULL_SCREEN -> FullScreenFitter()
                Mode.DEFAULT -> DensityFitter()
            }.also {
                modeCache[mode] = it
            }
        }

        /**
         * Although declared after the functions, this is initialized with the companion object,
         * before any of them can run.
         */
        private val modeCache = ArrayMap<Mode, DimensionConverter>()
    }
}
