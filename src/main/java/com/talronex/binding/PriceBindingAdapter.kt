package com.talronex.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.talronex.ui.widget.PriceTextView
import com.talronex.ui.widget.auction.PriceView
import java.math.BigDecimal

/** Binding adapters of prices. */
object PriceBindingAdapter {

    /**
     * Shows price on a price view; colour, prefix, suffix and supportedNone (a price of zero or less
     * reads as negotiable) are applied when given.
     */
    @JvmStatic
    @BindingAdapter(value = ["price_color", "price_prefix", "price_suffix", "price_supported_none", "price_value"], requireAll = false)
    fun setPrice(view: PriceView, color: Int?, prefix: String?, suffix: String?, supportedNone: Boolean?, price: Double?) {
        color?.let { view.priceColor = it }
        prefix?.let { view.pricePrefix = it }
        suffix?.let { view.priceSuffix = it }
        supportedNone?.let { view.priceSupportedNone = it }
        view.priceText = price?.let { BigDecimal.valueOf(it).toPlainString() } ?: ""
    }

    @JvmStatic
    fun setPrice(view: PriceView, color: Int?, prefix: String?, suffix: String?, supportedNone: Boolean?, price: Float?) =
        setPrice(view, color, prefix, suffix, supportedNone, price?.toString()?.toDouble())

    @JvmStatic
    fun bindPrice(view: PriceView, color: Int?, prefix: String?, suffix: String?, supportedNone: Boolean?, price: Double?) =
        setPrice(view, color, prefix, suffix, supportedNone, price)

    @JvmStatic
    fun bindPrice(view: PriceView, color: Int?, prefix: String?, suffix: String?, supportedNone: Boolean?, price: Float?) =
        setPrice(view, color, prefix, suffix, supportedNone, price)

    /**
     * Shows price as one text: prefix, "¥" (in symbolSizeSp when given), the amount and suffix. On
     * a plain text view the same text is set.
     */
    @JvmStatic
    @BindingAdapter(value = ["price_text", "price_prefix", "price_suffix", "price_symbol_size", "price_supported_none", "price_color"], requireAll = false)
    fun setPrice(view: TextView, price: Float?, prefix: String?, suffix: String?, symbolSizeSp: Int?, supportedNone: Boolean?, color: Int?) {
        if (view is PriceTextView) {
            view.setPrice(price, prefix, suffix, symbolSizeSp, supportedNone, color)
        } else {
            color?.let(view::setTextColor)
            view.text = PriceTextView.format(price, prefix, suffix, symbolSizeSp, supportedNone == true)
        }
    }

    @JvmStatic
    fun bindPrice(view: TextView, price: Float?, prefix: String?, suffix: String?, symbolSizeSp: Int?, supportedNone: Boolean?, color: Int?) =
        setPrice(view, price, prefix, suffix, symbolSizeSp, supportedNone, color)
}
