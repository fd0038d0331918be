package com.talronex.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.vector.view.scrollable.ListView

/** Binding adapters of the seller page. */
object CommonBindingAdapter {

    @JvmStatic
    fun setListPadding(list: ListView, space: Int?, bottom: Int?, start: Int?, end: Int?) =
        ListBindingAdapter.setItemSpacing(list, space, bottom, start, end)

    /** Marks the view selected; null leaves it as it is. */
    @JvmStatic
    @BindingAdapter("view_selected")
    fun setSelected(view: View, selected: Boolean?) {
        if (selected != null) view.isSelected = selected
    }
}
