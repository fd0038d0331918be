/*
 * Wraps the price field and the quantity stepper found inside the given view and fills them with
 * the starting count and price. It answers the form's questions with fixed values: a stepper range
 * of 1 to 999, the notes title string, no price watcher, and editing switched on.
 */
package com.talronex.ui.page.common.card

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import app.livedata.ObservableBoolean2
import com.talronex.R
import com.talronex.ui.widget.NumberView
import com.vector.util.Res

/** The product info form inside [view], starting at [count] cards at [price]. */
class CardInputHelper(view: View, count: Int, price: String) : CardInput {
    private val priceInput: EditText = view.findViewById(R.id.priceInput)
    private val quantityView: NumberView = view.findViewById(R.id.quantityView)

    init {
        quantityView.value = count
        priceInput.setText(price)
    }

    /**
     * For example "12.5" gives 12.5, while "0", "-3" or "" give null.
     */
    override fun getPrice(): Float? = priceInput.text.toString().toFloatOrNull()?.takeIf { it > 0f }

    override fun getCount(): Int = quantityView.value

    override fun getTextSize(editable: Boolean): Int = 1

    override fun getTextColor(): Int = MAX_COUNT

    override fun getPriceText(editable: Boolean): String = Res.string(R.string.entrepot_notes)

    override val priceWatcher: TextWatcher? = null

    override val editable = ObservableBoolean2(true)

    private companion object {
        const val MAX_COUNT = 999
    }
}
