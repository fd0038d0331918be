package com.talronex.adapter

import androidx.databinding.ViewDataBinding
import com.vector.design.ui.adapter.SingleTypeAdapter

/**
 * Reports rowCount rows, 10 by default, whatever the item list holds. Rows bind no data.
 */
class BaseListAdapter<T>(val layout: Int, val rowCount: Int = 10) : SingleTypeAdapter<T>() {
    override fun getItemCount(): Int {
        return rowCount
    }

    override fun getLayoutId(): Int {
        return layout
    }

    override fun onBind(item: T, binding: ViewDataBinding) {
    }
}
