/*
 * Extension helpers for TextView: text-change callbacks, compound drawables, a length limit and
 * paint flags. setCompoundDrawableResources resolves resource IDs and passes the results to
 * updateCompoundDrawables. For any side given as null, updateCompoundDrawables keeps the drawable
 * already there.
 */
package com.vector.ext.view

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.vector.ext.setIntrinsicBounds
import com.vector.util.Res

/**
 * The receiver may be null; then no watcher is added and action never runs.
 */
fun TextView?.doAfterTextChanged(action: (CharSequence) -> Unit) {
    this?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable is passed on as an empty string.
            action(s ?: "")
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun TextView.updateCompoundDrawables(
    left: Drawable? = null,
    top: Drawable? = null,
    right: Drawable? = null,
    bottom: Drawable? = null
) {
    // Bounds are set on the new drawables first, because setCompoundDrawables draws each one with
    // whatever bounds it already has.
    left?.setIntrinsicBounds()
    top?.setIntrinsicBounds()
    right?.setIntrinsicBounds()
    bottom?.setIntrinsicBounds()
    // The array is in left, top, right, bottom order; a null argument keeps the current drawable,
    // so this method cannot clear a side.
    val drawables = compoundDrawables
    setCompoundDrawables(
        left ?: drawables[0],
        top ?: drawables[1],
        right ?: drawables[2],
        bottom ?: drawables[3]
    )
}


/**
 * Each side defaults to 0, which resolves to null, so sides left unspecified keep their current
 * drawable instead of being cleared.
 */
fun TextView.setCompoundDrawableResources(
    @DrawableRes left: Int? = 0,
    @DrawableRes top: Int? = 0,
    @DrawableRes right: Int? = 0,
    @DrawableRes bottom: Int? = 0
) {
    updateCompoundDrawables(
        context.resolveDrawable(left),
        context.resolveDrawable(top),
        context.resolveDrawable(right),
        context.resolveDrawable(bottom)
    )
}

private fun Context.resolveDrawable(resId: Int?): Drawable? {
    // Both null and 0 mean no resource, so no lookup is made.
    return if (resId == null || resId == 0) {
        null
    }
    else {
        Res.getDrawable(this, resId)
    }
}

fun TextView.setMaxLength(maxLength: Int) {
    // Replaces every existing input filter, not only an earlier length filter.
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

/** Invokes [action] with the current text on every text change. */
fun TextView?.doOnTextChanged(action: (CharSequence) -> Unit) {
    this?.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Runs on each edit, before afterTextChanged, with the full current text.
            action(s ?: "")
        }

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    })
}

/** Adds Paint.SUBPIXEL_TEXT_FLAG to the existing paint flags. */
fun TextView.setSubpixelFlags() {
    // ORs the flag in, so the other flags are kept.
    paint.flags = paint.flags or Paint.SUBPIXEL_TEXT_FLAG
}

/** Convenience wrapper combining ANTI_ALIAS_FLAG with UNDERLINE_TEXT_FLAG. */
fun TextView.setAntiAliasedUnderline() {
    // Assigns the flags outright, so any other flags the paint had are dropped.
    paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.UNDERLINE_TEXT_FLAG
}

/** Sets the drawable at the start of the text, keeping the others. */
fun TextView.setDrawableStartResource(@DrawableRes resId: Int) {
    // The relative order is start, top, end, bottom; resId 0 clears the start drawable, unlike
    // updateCompoundDrawables, and all four drawables are given intrinsic bounds again.
    val drawables = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        if (resId == 0) null else Res.getDrawable(context, resId), drawables[1], drawables[2], drawables[3]
    )
}
