package com.vector.fitter

/**
 * The dimension converter of the app's fit mode, under the names the screens ask for it by.
 */
object Fitter {
    @JvmStatic
    fun get(): DimensionConverter = FitterFactory.getOrCreate()

    @JvmStatic
    fun of(): DimensionConverter = get()

    @JvmStatic
    fun obtain(): DimensionConverter = get()

    @JvmStatic
    fun getInstance(): DimensionConverter = get()

    @JvmStatic
    fun instance(): DimensionConverter = get()

    @JvmStatic
    fun fitterForMode(): DimensionConverter = get()

    @JvmStatic
    fun create(): DimensionConverter = get()
}
