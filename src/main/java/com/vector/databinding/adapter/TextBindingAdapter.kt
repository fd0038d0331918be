package com.vector.databinding.adapter

import android.graphics.Typeface
import android.text.method.MovementMethod
import android.util.TypedValue
import android.widget.TextView

/**
 * Text adapters for style, size, colour and movement method.
 */
object TextBindingAdapter {

    @JvmStatic
    fun setBold(view: TextView, bold: Boolean) {
        view.setTypeface(Typeface.create(view.typeface, Typeface.NORMAL), if (bold) Typeface.BOLD else Typeface.NORMAL)
    }

    @JvmStatic
    fun setMovementMethod(view: TextView, method: MovementMethod?) {
        view.movementMethod = method
    }

    /**
     * A null colour leaves the text colour as it is.
     */
    @JvmStatic
    fun setTextColor(view: TextView, color: Int?) {
        if (color != null) view.setTextColor(color)
    }

    @JvmStatic
    fun setTextSize(view: TextView, sp: Int) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())
    }
}
