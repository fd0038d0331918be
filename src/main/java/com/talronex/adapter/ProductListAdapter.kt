package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.GameCard

class ProductListAdapter(
    val compact: Boolean = false
) : SimpleBindingAdapter<GameCard>() {

    val isCompact get() = compact

    override fun onBindData(
        data: GameCard?,
        position: Int,
        binding: ViewDataBinding?
    ) {
        // Nothing is bound without a binding. data may still be null and is passed on as it is.
        binding ?: return
        binding.setVariable(BR.item, data)
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.position, position)
        // Bound at once: a list shown whole (the listing editor's copies) measures the row as soon as it has it.
        binding.executePendingBindings()
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_product_list
}
