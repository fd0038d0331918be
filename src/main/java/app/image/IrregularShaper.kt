package app.image

import androidx.annotation.DrawableRes

/**
 * 不规则形状
 *
 * @param resId 不规则形状资源id
 */
data class IrregularShaper(
    @DrawableRes val resId: Int,
) : AuctionItemViewModel
