/*
 * Scales dp by screen width over the design's matching side, the long side in landscape and the
 * short side in portrait, times designDensity; e.g. a portrait width of 1080 over 360 gives 3.
 */
package com.vector.fitter

import com.vector.config.FitConfig
import com.vector.model.ScreenModel

class WidthFitter : BaseFitter() {
    private val scale: Float =
            if (ScreenModel.width() > ScreenModel.height()) {
                ScreenModel.width() / FitConfig.designLongSide() * FitConfig.designDensity()
            } else {
                ScreenModel.width() / FitConfig.designShortSide() * FitConfig.designDensity()
            }

    override fun getScale(): Float = scale

}
