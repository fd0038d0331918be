/*
 * Scales dp so the design fits the screen on both axes, taking the smaller of the two axis ratios
 * times designDensity.
 */
package com.vector.fitter

import com.vector.config.FitConfig
import com.vector.model.ScreenModel

class FullScreenFitter : BaseFitter() {

    /**
     * The design's long and short sides are matched to the screen's orientation: a 2400×1080
     * landscape screen against long 800 and short 400 gives 3.0 and 2.7, so 2.7 is used.
     */
    private val scale: Float =
            if (ScreenModel.width() > ScreenModel.height()) {
                val x = ScreenModel.width() / FitConfig.designLongSide()
                val y = ScreenModel.height() / FitConfig.designShortSide()
                (if (x < y) x else y) * FitConfig.designDensity()
            } else {
                val x = ScreenModel.width() / FitConfig.designShortSide()
                val y = ScreenModel.height() / FitConfig.designLongSide()
                (if (x < y) x else y) * FitConfig.designDensity()
            }

    override fun getScale(): Float = scale

}
