package com.talronex.binding

import android.view.View
import androidx.databinding.BindingAdapter

/** Binding adapters of view sizes. */
object LayoutBindingAdapter {

    /** Sets the view's height in pixels. */
    @JvmStatic
    @BindingAdapter("layout_size")
    fun bindSize(view: View, height: Int) = ListBindingAdapter.setHeight(view, height)

    @JvmStatic
    fun setLayoutSize(view: View, height: Int) = bindSize(view, height)
}
