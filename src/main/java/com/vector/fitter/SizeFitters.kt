package com.vector.fitter

/**
 * The dimension converter of the app's fit mode.
 */
object SizeFitters {
    @JvmStatic
    fun sizeFitter(): DimensionConverter = FitterFactory.getOrCreate()
}
