/*
 * Turns each CardConsignmentInfo into an item_card_con row, giving the row layout the order and
 * the tab's fragment through their binding variables.
 */
package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.CardConsignmentInfo
import com.talronex.ui.page.entrepot.ConsignmentOrderFragment
import com.vector.design.ui.adapter.SingleTypeAdapter

/** The orders of one tab of the consignment or mail orders. */
class ConsignmentAdapter(val fragment: ConsignmentOrderFragment) : SingleTypeAdapter<CardConsignmentInfo>() {
    override fun getLayoutId(): Int = R.layout.item_card_con

    override fun onBind(value: CardConsignmentInfo, binding: ViewDataBinding) {
        // The row layout gets the fragment showing this tab, not this adapter, as its fragment
        // variable.
        binding.setVariable(BR.fragment, fragment)
        binding.setVariable(BR.item, value)
    }
}
