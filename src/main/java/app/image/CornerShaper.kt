package app.image

import androidx.annotation.IntRange

/**
 * 圆角形状
 *
 * @param radius 圆角半径
 */
data class CornerShaper(
    @IntRange(from = 0, to = 180) val radius: Int = 10,
) : AuctionItemViewModel
