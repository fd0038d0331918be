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
) : AuctionItemViewModel
