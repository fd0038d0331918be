package com.talronex.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A price as one text: prefix, "¥", the amount with up to two decimals (trailing zeros dropped)
 * and suffix. A price of zero or less shows nothing, or the negotiable word when supportedNone.
 */
class PriceTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var price: Float? = null
        private set

    @JvmOverloads
    fun setPrice(
        price: Float?,
        prefix: String? = null,
        suffix: String? = null,
        symbolSizeSp: Int? = null,
        supportedNone: Boolean? = null,
        color: Int? = null
    ) {
        this.price = price
        color?.let(::setTextColor)
        text = format(price, prefix, suffix, symbolSizeSp, supportedNone == true)
    }

    companion object {
        const val NEGOTIABLE = "可以议价"

        /** "12.5" for 12.50f, "3" for 3.00f; null for no price. */
        @JvmStatic
        fun amount(price: Float?): String? {
            if (price == null || price <= 0f) return null
            return BigDecimal(price.toString()).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
        }

        @JvmStatic
        fun format(price: Float?, prefix: String?, suffix: String?, symbolSizeSp: Int?, supportedNone: Boolean): CharSequence {
            val amount = amount(price) ?: return if (supportedNone) NEGOTIABLE else ""
            val builder = SpannableStringBuilder(prefix.orEmpty())
            val symbolStart = builder.length
            builder.append("¥")
            if (symbolSizeSp != null) {
                builder.setSpan(AbsoluteSizeSpan(symbolSizeSp, true), symbolStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return builder.append(amount).append(suffix.orEmpty())
        }
    }
}
