package com.vector.databinding.adapter

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.method.MovementMethod
import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talronex.R

/**
 * Text adapters: colours, the selected colour of tabs and options, size, style and movement
 * method. A selected text takes common_color, an unselected one jhs_lv_1.
 */
object TextColorBindingAdapter {

    @JvmStatic
    fun setTextColor(view: TextView, color: Int) {
        view.setTextColor(color)
    }

    @JvmStatic
    fun setTextColor(view: TextView, colors: ColorStateList?) {
        if (colors != null) view.setTextColor(colors)
    }

    @JvmStatic
    fun bindTextColor(view: TextView, color: Int?) {
        if (color != null) view.setTextColor(color)
    }

    @JvmStatic
    fun bindTextColor(view: TextView, colors: ColorStateList?) = setTextColor(view, colors)

    /**
     * Gives the text the selected or the normal colour and marks the view selected accordingly.
     */
    @JvmStatic
    fun setTextSelected(view: TextView, selected: Boolean) {
        view.isSelected = selected
        view.setTextColor(ContextCompat.getColor(view.context, if (selected) R.color.common_color else R.color.jhs_lv_1))
    }

    @JvmStatic
    fun setHighlighted(view: TextView, highlighted: Boolean) = setTextSelected(view, highlighted)

    @JvmStatic
    fun bindHighlight(view: TextView, highlighted: Boolean) = setTextSelected(view, highlighted)

    @JvmStatic
    fun bindSelectedTextColor(view: TextView, selected: Boolean) = setTextSelected(view, selected)

    @JvmStatic
    fun setCheckedTextColor(view: TextView, checked: Boolean) = setTextSelected(view, checked)

    @JvmStatic
    fun applyTextColor(view: TextView, checked: Boolean) = setTextSelected(view, checked)

    /**
     * The selected colour and a bold face for a selected text, the normal colour and face otherwise.
     */
    @JvmStatic
    fun bindSelectedStyle(view: TextView, selected: Boolean) {
        setTextSelected(view, selected)
        bindBold(view, selected)
    }

    @JvmStatic
    fun bindBold(view: TextView, bold: Boolean) {
        view.setTypeface(Typeface.create(view.typeface, Typeface.NORMAL), if (bold) Typeface.BOLD else Typeface.NORMAL)
    }

    @JvmStatic
    fun bindText(view: TextView, text: String?) {
        view.text = text
    }

    @JvmStatic
    fun setTextSize(view: TextView, sp: Int) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())
    }

    @JvmStatic
    fun bindTextSizeSp(view: TextView, sp: Int) = setTextSize(view, sp)

    /**
     * Horizontal scale of the text; 0 (no value) keeps the current scale.
     */
    @JvmStatic
    fun setTextScale(view: TextView, scale: Float) {
        if (scale > 0f) view.textScaleX = scale
    }

    /**
     * Tints the compound drawables of the text.
     */
    @JvmStatic
    fun setDrawableTint(view: TextView, color: Int) {
        view.compoundDrawablesRelative.forEach { it?.mutate()?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }
        view.compoundDrawables.forEach { it?.mutate()?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }
    }

    @JvmStatic
    fun bindTintColor(view: TextView, color: Int) = setDrawableTint(view, color)

    @JvmStatic
    fun setMovementMethod(view: TextView, method: MovementMethod?) {
        view.movementMethod = method
    }

    @JvmStatic
    fun bindMovementMethod(view: TextView, method: MovementMethod?) = setMovementMethod(view, method)

    @JvmStatic
    fun setClick(view: TextView, method: MovementMethod?) = setMovementMethod(view, method)

    /**
     * A cursor of the given colour, 2dp wide (from API 29; older versions keep their cursor).
     */
    @JvmStatic
    fun setCursor(view: EditText, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.textCursorDrawable = GradientDrawable().apply {
                setColor(color)
                setSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, view.resources.displayMetrics).toInt(), 0)
            }
        }
    }
}
