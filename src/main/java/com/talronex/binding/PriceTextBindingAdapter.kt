/*
 * Delegates the pending products' price text to PriceBindingAdapter.setPrice.
 */
package com.talronex.binding

import android.widget.TextView

/** The price of the warehouse's pending products. */
object PriceTextBindingAdapter {

    /**
     * A PriceTextView formats itself; any other TextView gets the formatted text set.
     */
    @JvmStatic
    fun setPrice(view: TextView, price: Float?, prefix: String?, suffix: String?, symbolSizeSp: Int?, supportedNone: Boolean?, color: Int?) =
        PriceBindingAdapter.setPrice(view, price, prefix, suffix, symbolSizeSp, supportedNone, color)
}
