package com.vector.fitter

import android.content.Context
import androidx.collection.ArrayMap
import com.vector.config.FitConfig

class FitterFactory {

    companion object ConverterFactory {

        @JvmStatic
        fun createDefault(context: Context?): DimensionConverter {
            return DensityFitter()
        }

        @JvmStatic
        fun getOrCreate(mode: Mode = FitConfig.defaultMode()): DimensionConverter {
            // Each fitter fixes its scale when built, so cached fitters keep the screen size from
            // their first creation.
            return modeCache[mode] ?: when (mode) {
                Mode.WIDTH -> WidthFitter()
                Mode.HEIGHT -> HeightFitter()
                Mode.FULL_SCREEN -> FullScreenFitter()
                Mode.DEFAULT -> DensityFitter()
            }.also {
                modeCache[mode] = it
            }
        }

        private val modeCache = ArrayMap<Mode, DimensionConverter>()
    }
}
