package app.image

import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.annotation.IntRange

/**
 * 圆形形状
 *
 * @param width 边框宽度
 * @param color 边框颜色
 */
data class CircleShaper(
    @IntRange(from = 0) val width: Int = 0,
    @ColorInt val color: Int = Color.TRANSPARENT,
) : AuctionItemViewModel {
    /**
     * The form that Java callers use for the call with defaults (mask bit 0: no width, bit 1: no
     * colour).
     */
    constructor(width: Int, color: Int, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) 0 else width,
        if (mask and 2 != 0) Color.TRANSPARENT else color,
    )
}
