/*
 * Forwards the reply editor's button listener and keyboard flag, nulls included, to
 * RemarkEditViewBindingAdapter.
 */
package com.talronex.binding

import com.talronex.ui.widget.RemarkEditView

/** The reply list's editor; see RemarkEditViewBindingAdapter. */
object RemarkEditBindings {

    @JvmStatic
    fun bindOnBtnListener(view: RemarkEditView, listener: RemarkEditView.AllViewListener?) =
        RemarkEditViewBindingAdapter.bindOnBtnListener(view, listener)

    @JvmStatic
    fun bindShowKeyboard(view: RemarkEditView, show: Boolean?) = RemarkEditViewBindingAdapter.bindShowKeyboard(view, show)
}
