package com.talronex.binding

import android.view.View

/** The match results' rows; see ListBindingAdapter.bindData. */
object ListItemViewBindings {

    @JvmStatic
    fun setFundRate(view: View, item: Any?) = ListBindingAdapter.bindData(view, item)
}
