/*
 * Turns each ApplyForItem of a consignment into an item_con_order_detail row, giving the row
 * layout the item and the detail page's activity through binding variables.
 */
package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.ApplyForItem
import com.talronex.ui.page.entrepot.ConOrderDetailsActivity
import com.vector.design.ui.adapter.SingleTypeAdapter

/** The cards of a consignment on its detail page. */
class CardConsignmentAdapter(val activity: ConOrderDetailsActivity) : SingleTypeAdapter<ApplyForItem>() {
    override fun getLayoutId(): Int = R.layout.item_con_order_detail

    override fun onBind(value: ApplyForItem, binding: ViewDataBinding) {
        // The row layout reaches the detail page through this variable, not through the adapter.
        binding.setVariable(BR.activity, activity)
        binding.setVariable(BR.item, value)
    }
}
