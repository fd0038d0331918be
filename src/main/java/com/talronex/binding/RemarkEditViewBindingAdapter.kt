/*
 * Connects a RemarkEditView's listener, soft keyboard and visibility to data-binding attributes.
 * The two annotated attributes go to bindOnBtnListener and bindShowKeyboard, and every unannotated
 * listener setter forwards to bindOnBtnListener. Setters taking Listener or OnBtnListener cast
 * with as?, so a listener that is not also an AllViewListener sets the field to null. A null
 * Boolean in the keyboard and visibility adapters leaves the view as it is.
 */
package com.talronex.binding

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.BindingAdapter
import com.talronex.ui.widget.RemarkEditView
import com.vector.ext.view.hideKeyboard

object RemarkEditViewBindingAdapter {

    private const val ON_BTN_LISTENER_ATTR = "android:remarkEditView_onBtnListener"
    private const val SHOW_KEYBOARD_ATTR = "android:remarkEditView_showKeyboard"

    @BindingAdapter(value = [ON_BTN_LISTENER_ATTR])
    @JvmStatic
    fun bindOnBtnListener(view: RemarkEditView, listener: RemarkEditView.AllViewListener?) {
        view.allViewListener = listener
    }

    @BindingAdapter(value = [SHOW_KEYBOARD_ATTR])
    @JvmStatic
    fun bindShowKeyboard(view: RemarkEditView, show: Boolean?) {
        // Null means the binding supplied no value, so focus and keyboard stay unchanged.
        show ?: return
        if (show) {
            // Focus comes first because the input method shows only for the focused view.
            view.editText.requestFocus()
            val manager = view.editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(view.editText, InputMethodManager.SHOW_IMPLICIT)
        } else {
            // Dropping focus before hiding keeps the edit text from bringing the keyboard straight
            // back.
            view.editText.clearFocus()
            view.editText.hideKeyboard()
        }
    }

    /**
     * Forwards unchanged to bindOnBtnListener, so it behaves exactly like the bound attribute.
     */
    @JvmStatic
    fun setListener(view: RemarkEditView, listener: RemarkEditView.AllViewListener?) = bindOnBtnListener(view, listener)

    @JvmStatic
    fun setRemarkListener(view: RemarkEditView, listener: RemarkEditView.AllViewListener?) = bindOnBtnListener(view, listener)

    /** The forms the generated bindings call with the listener under its other names. */
    @JvmStatic
    fun setRemarkListener(view: RemarkEditView, listener: RemarkEditView.Listener?) =
        bindOnBtnListener(view, listener as? RemarkEditView.AllViewListener)

    @JvmStatic
    fun setListener(view: RemarkEditView, listener: RemarkEditView.Listener?) =
        bindOnBtnListener(view, listener as? RemarkEditView.AllViewListener)

    @JvmStatic
    fun setListener(view: RemarkEditView, listener: RemarkEditView.OnBtnListener?) =
        bindOnBtnListener(view, listener as? RemarkEditView.AllViewListener)

    /** Shows the editor (true) or takes it away (false); null leaves it as it is. */
    @BindingAdapter("android:remarkEditView_shown")
    @JvmStatic
    fun setShown(view: RemarkEditView, shown: Boolean?) {
        shown ?: return
        // GONE also frees the editor's layout space, unlike INVISIBLE.
        view.visibility = if (shown) View.VISIBLE else View.GONE
    }

    /**
     * Has the same null handling as setShown.
     */
    @JvmStatic
    fun setExpanded(view: RemarkEditView, shown: Boolean?) = setShown(view, shown)
}
