package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.Category
import com.vector.design.ui.adapter.SingleTypeAdapter

/**
 * The card repository's category list beside its packs; the category tapped shows selected.
 */
class SearchCardAdapter : SingleTypeAdapter<Category>() {

    private var selected = 0

    override fun onBind(value: Category, binding: ViewDataBinding) {
        binding.setVariable(BR.item, value)
        binding.setVariable(22, items?.indexOf(value) == selected)
    }

    override fun getLayoutId(): Int = R.layout.item_kind

    /** Marks the category at [position] as the selected one. */
    fun select(position: Int) {
        if (position == selected) return
        val old = selected
        selected = position
        notifyItemChanged(old)
        notifyItemChanged(position)
    }
}
