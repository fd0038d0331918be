package com.talronex.adapter.auction

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.auction.InputInfo
import com.talronex.model.auction.InputType
import com.vector.design.ui.adapter.MultiTypeAdapter

/**
 * The keys of the bid keypad, each kind of key in its own layout: digits, a blank, backspace,
 * amounts to add and the suggested prices.
 */
class AuctionBidingAdapter2 : MultiTypeAdapter<InputInfo>() {

    override fun getItemViewType(position: Int): Int = getItem(position)?.type?.ordinal ?: 0

    override fun getLayoutId(type: Int): Int = when (InputType.values()[type]) {
        InputType.TEXT -> R.layout.item_input_text
        InputType.EMPTY -> R.layout.item_input_empty
        InputType.BACK -> R.layout.item_input_icon
        InputType.PLUS -> R.layout.item_input_plus
        InputType.NUMBER -> R.layout.item_input_number
    }

    override fun bindItem(type: Int, item: InputInfo, binding: ViewDataBinding) {
        // Data-binding variable item: the key
        binding.setVariable(BR.item, item)
    }
}
