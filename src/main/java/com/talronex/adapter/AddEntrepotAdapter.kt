package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.PendingProduct
import com.vector.design.ui.adapter.SingleTypeAdapter

/** A card's copies waiting in the user's consignment, or kept in the warehouse, on the add-goods page. */
class AddEntrepotAdapter : SingleTypeAdapter<PendingProduct>() {
    override fun getLayoutId(): Int = R.layout.item_add_entrepot

    override fun onBind(value: PendingProduct, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, value)
        binding.setVariable(BR.position, indexOfItem(value))
    }
}
