package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.WantCard
import com.vector.design.ui.adapter.SingleTypeAdapter

/**
 * The grid of a want list's cards, with each card's wanted price.
 */
class PriceAdapter : SingleTypeAdapter<WantCard>() {

    override fun onBind(value: WantCard, binding: ViewDataBinding) {
        binding.setVariable(BR.item, value)
    }

    override fun getLayoutId(): Int = R.layout.item_want_card_new
}
