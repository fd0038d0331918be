package com.talronex.binding

import android.view.View

/** The auction images' positions; see ListBindingAdapter.bindData. */
object PositionBindingAdapter {

    @JvmStatic
    fun bindPosition(view: View, position: Int?) = ListBindingAdapter.bindData(view, position)
}
