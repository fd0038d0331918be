/*
 * Lists filter entries in a collapsible list. Collapsed, it shows at most three entries; expanded,
 * it shows them all. A trailing toggle row is added only when there are more than three. Type 0
 * rows bind an item, and the toggle row binds the adapter itself.
 */
package com.talronex.ui.widget

import android.view.View
import androidx.databinding.ViewDataBinding
import app.livedata.ObservableBoolean2
import com.talronex.BR
import com.talronex.R
import com.talronex.adapter.BindingListAdapter
import com.vector.databinding.onBind.OnBindHelper
import kotlin.math.min

class FilterCombineAdapter : BindingListAdapter<FilterCombineInfo>() {
    private var expandCount = 0

    private val collapsedCount = 3

    var expandState = ObservableBoolean2(false)
    private val visibleCount: Int get() = if (expandState.value == true) super.getCount() else min(collapsedCount, super.getCount())

    val toggleHandler = OnBindHelper.create { _: View ->
        expandState.toggle()
        // Row count and row types both depend on expandState, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    override fun onDataChanged() {
        // This is recomputed only on data change; with three or fewer items there is no toggle
        // row.
        expandCount = if (super.getCount() > 3) 1 else 0
    }

    override fun canReuseView(view: View?, position: Int): Boolean =
        view != null && view.getTag(R.id.iv) == position

    /**
     * With 5 items collapsed, visibleCount 3 plus expandCount 1 gives 4 rows, and position 3 is
     * the toggle row. Expanded, the count is 5 + 1 = 6.
     */
    override fun getCount(): Int = visibleCount + expandCount

    override fun getViewTypeCount(): Int = 2

    override fun getItemViewType(position: Int): Int = if (position < visibleCount) 0 else 1

    override fun getLayoutRes(type: Int): Int =
        if (type == 0) R.layout.item_filter_combine else R.layout.item_filter_expand

    override fun bindItem(
        item: FilterCombineInfo?,
        position: Int,
        binding: ViewDataBinding?
    ) {
        if (position < visibleCount) {
            binding?.setVariable(BR.item, item)
        } else {
            binding?.setVariable(BR.adapter, this)
        }
    }
}
