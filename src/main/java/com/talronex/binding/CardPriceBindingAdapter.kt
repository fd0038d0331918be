package com.talronex.binding

import androidx.databinding.BindingAdapter
import com.talronex.ui.widget.NumberView

/** Binding adapters of quantity steppers. */
object CardPriceBindingAdapter {

    /** Sets the range (a null bound stays), the listener and whether the number can be typed. */
    @JvmStatic
    @BindingAdapter(value = ["number_min", "number_max", "number_listener", "number_editable"], requireAll = false)
    fun setCountRange(view: NumberView, min: Int?, max: Int?, listener: NumberView.NumberChangePrice?, editable: Boolean?) {
        view.listener = listener
        editable?.let { view.isEditable = it }
        view.setRange(min, max)
    }

    @JvmStatic
    fun bindNumberView(view: NumberView, min: Int?, max: Int?, listener: NumberView.NumberChangePrice?, editable: Boolean?) =
        setCountRange(view, min, max, listener, editable)

    @JvmStatic
    fun bindPrice(view: NumberView, min: Int?, max: Int?, listener: NumberView.NumberChangePrice?, editable: Boolean?) =
        setCountRange(view, min, max, listener, editable)

    /** Shows count (when given) with max as the upper bound. */
    @JvmStatic
    @BindingAdapter(value = ["number_value", "number_max", "number_listener", "number_editable"], requireAll = false)
    fun bindNumber(view: NumberView, count: Int?, max: Int?, listener: NumberView.NumberChangePrice?, editable: Boolean?) {
        view.listener = listener
        editable?.let { view.isEditable = it }
        view.setRange(null, max)
        count?.let { view.value = it }
    }
}
