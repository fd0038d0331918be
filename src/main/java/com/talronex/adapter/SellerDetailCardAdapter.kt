/*
 * Binds game card rows with diffing turned on. Rows count as the same item by equality, and their
 * contents change only when the on-sale flag differs.
 */
package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.GameCard
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.vector.design.ui.adapter.SingleTypeAdapter
import app.image.CornerShaper

class SellerDetailCardAdapter : SingleTypeAdapter<GameCard>() {

    val itemSpacing = CornerShaper(ScreenUtil.dip2px(3.0f))

    override fun getLayoutId(): Int = R.layout.item_seller_detail_card

    override fun onBind(item: GameCard, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

    override val useDiffUtil: Boolean
        get() = true

    /**
     * Item identity depends entirely on GameCard's equals.
     */
    override fun areItemsSame(oldItem: GameCard, newItem: GameCard): Boolean {
        return oldItem == newItem
    }

    /**
     * Only isOnSale is compared, so a card whose other fields change but whose flag stays the same
     * is not redrawn by the diff.
     */
    override fun areContentsSame(oldItem: GameCard, newItem: GameCard): Boolean {
        return oldItem.isOnSale == newItem.isOnSale
    }
}
