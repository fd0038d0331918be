package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.vector.design.ui.adapter.SingleTypeAdapter

/**
 * The condition choices of [com.talronex.ui.widget.ConditionView]: one selected row (-1 for none)
 * and one enabled flag for all rows, both read by item_condition through the adapter variable.
 */
class ConditionAdapter : SingleTypeAdapter<String>() {

    var selectedPosition: Int = -1
        private set

    var isPassed: Boolean = true
        private set

    fun selectedIndex(): Int = selectedPosition

    fun select(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun setEnabledAll(enable: Boolean) {
        isPassed = enable
        notifyDataSetChanged()
    }

    override fun onBind(value: String, binding: ViewDataBinding) {
        binding.setVariable(BR.owner, this)
        binding.setVariable(BR.item, value)
        binding.setVariable(BR.position, position)
    }

    override fun getLayoutId(): Int = R.layout.item_condition
}
