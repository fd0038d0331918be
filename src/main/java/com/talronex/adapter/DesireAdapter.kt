package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.WantBuyList
import com.vector.design.ui.adapter.SingleTypeAdapter

/**
 * The want lists a post can name, one row each (item_insert_desire).
 */
class DesireAdapter : SingleTypeAdapter<WantBuyList>() {

    override fun getLayoutId(): Int = R.layout.item_insert_desire

    override fun onBind(value: WantBuyList, binding: ViewDataBinding) {
        binding.setVariable(BR.item, value)
        binding.setVariable(BR.adapter, this)
    }
}
