package com.talronex.ui.widget.bottomtab

import com.vector.App
import kotlin.math.roundToInt

/**
 * Converts the bottom tab's dp sizes to pixels of the app's display.
 */
object DensityUtil {

    fun dpToPx(dp: Float): Int = (dp * App.context().resources.displayMetrics.density).roundToInt()
}
