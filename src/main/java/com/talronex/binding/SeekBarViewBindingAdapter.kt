/*
 * Passes the slider's progress listener, null included, unchanged to
 * SeekBarBindingAdapter.bindCallback.
 */
package com.talronex.binding

import com.talronex.ui.widget.SeekBarView

/** The photo editor's sliders. */
object SeekBarViewBindingAdapter {

    @JvmStatic
    fun setCallback(view: SeekBarView, listener: SeekBarView.OnProgressListener?) =
        SeekBarBindingAdapter.bindCallback(view, listener)
}
