/*
 * Scales dp by screen height over the design's matching side, the short side in landscape and the
 * long side in portrait, times designDensity.
 */
package com.vector.fitter

import com.vector.config.FitConfig
import com.vector.model.ScreenModel

class HeightFitter : BaseFitter() {

    private val scale: Float =
            if (ScreenModel.width() > ScreenModel.height()) {
                (ScreenModel.height() / FitConfig.designShortSide()) * FitConfig.designDensity()
            } else {
                (ScreenModel.height() / FitConfig.designLongSide()) * FitConfig.designDensity()
            }

    override fun getScale(): Float = scale

}
