package com.vector.ext.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner


fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() = show()

fun View.showView() = show()

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() = hide()

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.inVisible() = invisible()

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.isGone(): Boolean = visibility == View.GONE

@JvmName("visibleView")
fun visible(view: View?) {
    view?.show()
}

@JvmName("goneView")
fun gone(view: View?) {
    view?.hide()
}

fun View.onClick(block: (View) -> Unit) = setOnClickListener { block(it) }

fun View.click(block: (View) -> Unit) = onClick(block)

fun View.setClick(block: (View) -> Unit) = onClick(block)

fun setClickListener(view: View, block: (View) -> Unit) = view.onClick(block)

/** [block] tells whether the long click is consumed. */
fun View.onLongClick(block: (View) -> Boolean) = setOnLongClickListener { block(it) }

fun View.setLongClick(block: (View) -> Boolean) = onLongClick(block)

fun setLongClickListener(view: View, block: (View) -> Boolean) = view.onLongClick(block)

/** Sets the margins of a view inside a layout that has margins; other views are left as they are. */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

fun View.margin(left: Int, top: Int, right: Int, bottom: Int) = setMargins(left, top, right, bottom)

fun View.margins(left: Int, top: Int, right: Int, bottom: Int) = setMargins(left, top, right, bottom)

fun View.setWidth(width: Int) {
    val params = layoutParams ?: ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    params.width = width
    layoutParams = params
}

fun View.updateHeight(height: Int) {
    val params = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    params.height = height
    layoutParams = params
}

/**
 * Makes [owner] the lifecycle owner of this view tree, and of its data binding if it has one, so
 * bound live data follows the owner.
 */
fun View.bindLifecycleOwner(owner: LifecycleOwner) {
    setViewTreeLifecycleOwner(owner)
    DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(this)?.lifecycleOwner = owner
}

fun View.attachLifecycleOwner(owner: LifecycleOwner) = bindLifecycleOwner(owner)

private val View.inputManager: InputMethodManager
    get() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun View.hideKeyboard() {
    inputManager.hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()

fun hideSoftInput(view: View) = view.hideKeyboard()

/** With [show], focuses this view and shows the keyboard for it; else hides the keyboard. */
fun View.showKeyboard(show: Boolean) {
    if (show) {
        requestFocus()
        inputManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    } else {
        hideKeyboard()
    }
}

/** Lets [view] take focus by touch and focuses it, or drops its focus. */
fun setFocused(view: View, focused: Boolean) {
    view.isFocusable = focused
    view.isFocusableInTouchMode = focused
    if (focused) view.requestFocus() else view.clearFocus()
}

/**
 * Makes [new] a drawable of this view in place of [old]: [old] stops calling back to the view,
 * [new] takes the view's state and visibility. False when they are the same drawable.
 */
fun View.swapDrawable(old: android.graphics.drawable.Drawable?, new: android.graphics.drawable.Drawable?): Boolean {
    if (old === new) return false
    old?.callback = null
    unscheduleDrawable(old)
    new?.let {
        it.callback = this
        if (it.isStateful) it.state = drawableState
        it.setVisible(visibility == View.VISIBLE, false)
    }
    requestLayout()
    invalidate()
    return true
}
