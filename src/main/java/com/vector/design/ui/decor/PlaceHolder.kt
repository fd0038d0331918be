package com.vector.design.ui.decor

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Holds a screen's content view: given at once ([replaceView]), or made by [viewConstructor] when
 * the content is first loaded ([load]).
 */
class PlaceHolder(context: Context) : FrameLayout(context) {

    @set:JvmName("assignReplaceView")
    var replaceView: View? = null
        set(value) {
            if (field === value) return
            field?.let { removeView(it) }
            field = value
            value?.let { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        }

    var viewConstructor: (() -> View)? = null

    fun setReplaceView(view: View?) {
        replaceView = view
    }

    /** Makes the content with [viewConstructor], once. */
    fun load() {
        if (replaceView != null) return
        replaceView = viewConstructor?.invoke()
    }

    /** Adds this holder, with its content, to [parent]. */
    fun attachTo(parent: ViewGroup, params: ViewGroup.LayoutParams) {
        parent.addView(this, params)
    }
}
