/*
 * Turns each ApplyForItem into an item_apply_for row, handing the row layout the item and the
 * apply page's activity through their binding variables.
 */
package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.ApplyForItem
import com.talronex.ui.page.entrepot.ApplyForActivity
import com.vector.design.ui.adapter.SingleTypeAdapter

/** The cards of the user's open consignment on the apply page. */
class ApplyForAdapter(val activity: ApplyForActivity) : SingleTypeAdapter<ApplyForItem>() {
    override fun getLayoutId(): Int = R.layout.item_apply_for

    override fun onBind(value: ApplyForItem, binding: ViewDataBinding) {
        // The row layout gets the page itself, not this adapter, as its activity variable.
        binding.setVariable(BR.activity, activity)
        binding.setVariable(BR.item, value)
    }
}
