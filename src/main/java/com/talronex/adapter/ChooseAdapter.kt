/*
 * Binds choice rows and gives each one whether its position equals selectedIndex, so a new
 * selectedIndex shows on a row only when that row is bound again.
 */
package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.vector.design.ui.adapter.SingleTypeAdapter

class ChooseAdapter(var selectedIndex: Int = -1) : SingleTypeAdapter<ContentItem>() {
    override fun onBind(item: ContentItem, binding: ViewDataBinding) {
        binding.setVariable(BR.item, item)
        binding.setVariable(20, position == selectedIndex)
    }

    override fun getLayoutId(): Int = R.layout.item_choose
}
