package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.talronex.BR
import com.talronex.R
import com.talronex.model.Product
import com.talronex.ui.page.shop.SellCalendarActivity
import com.vector.design.ui.adapter.SingleTypeAdapter

class SellCalendarAdapter(val activity: SellCalendarActivity) :
    SingleTypeAdapter<Product>() {
    override fun getLayoutId(): Int = R.layout.item_sell_calendar

    override fun onBind(
        item: Product,
        binding: ViewDataBinding
    ) {
        // Data-binding variable ids
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.owner, this)
        // A row shown asks for its page of details: the calendar holds only each release's day and id.
        activity.viewModel.loadProductPage(position)
    }

    /**
     * Starts false, so DiffUtil is off by default.
     */
    private var selectMode = false
    override val useDiffUtil: Boolean
        get() = selectMode

    /**
     * Items count as the same only when Product's equals says so.
     */
    override fun areItemsSame(oldItem: Product, newItem: Product): Boolean {
        return oldItem == newItem
    }
}
