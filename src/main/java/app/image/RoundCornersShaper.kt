package app.image

import androidx.annotation.IntRange

/**
 * 按各个角的角度来设置圆角
 *
 * @param leftTop 左上角角度
 * @param rightTop 右上角角度
 * @param rightBottom 右下角角度
 * @param leftBottom 左下角角度
 */
data class RoundCornersShaper(
    @IntRange(from = 0, to = 180) val leftTop: Int = 0,
    @IntRange(from = 0, to = 180) val rightTop: Int = 0,
    @IntRange(from = 0, to = 180) val rightBottom: Int = 0,
    @IntRange(from = 0, to = 180) val leftBottom: Int = 0,
) : AuctionItemViewModel
