package com.talronex.ui.page.common.card

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.RateCompany
import com.vector.design.ui.adapter.SingleTypeAdapter

/**
 * The grading companies to pick from (item_rate_company): one picked row, -1 for none, which
 * item_rate_company reads as companyId and compares with its own position; and one flag, isSelect,
 * for whether the rows can be picked (while it is off they are disabled and the rows not picked
 * are greyed).
 */
class CardAdapter : SingleTypeAdapter<RateCompany>() {

    var companyId: Int = -1
        private set

    var isSelect: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun selectedIndex(): Int = companyId

    fun select(position: Int) {
        companyId = position
        notifyDataSetChanged()
    }

    override fun onBind(value: RateCompany, binding: ViewDataBinding) {
        binding.setVariable(BR.owner, this)
        binding.setVariable(BR.item, value)
        binding.setVariable(BR.position, position)
    }

    override fun getLayoutId(): Int = R.layout.item_rate_company
}
