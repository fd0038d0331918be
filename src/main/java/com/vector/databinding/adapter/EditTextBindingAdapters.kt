package com.vector.databinding.adapter

import android.widget.EditText
import androidx.databinding.BindingAdapter
import formatter.PriceFormatter
import input.QuantityInputState
import java.util.WeakHashMap

/** Binding adapters of amount inputs: the price formatter, what the input takes, the cursor. */
object EditTextBindingAdapters {

    private val formatters = WeakHashMap<EditText, PriceFormatter>()

    /** Formats the input with [formatter] in place of the one set before. */
    @JvmStatic
    @BindingAdapter("price_formatter")
    fun setFormatter(view: EditText, formatter: PriceFormatter?) {
        formatters.remove(view)?.let { view.removeTextChangedListener(it) }
        formatter?.let { view.addTextChangedListener(it); formatters[view] = it }
    }

    /** Lets the input take only what [state] accepts (anything when null). */
    @JvmStatic
    @BindingAdapter("input_state")
    fun setInputState(view: EditText, state: QuantityInputState?) {
        view.filters = view.filters.filterNot { it is QuantityInputState }.let { if (state != null) it + state else it }.toTypedArray()
    }

    /** Puts the cursor at [index], within the text. */
    @JvmStatic
    @BindingAdapter("selection")
    fun setSelection(view: EditText, index: Int) {
        view.setSelection(index.coerceIn(0, view.text?.length ?: 0))
    }
}
