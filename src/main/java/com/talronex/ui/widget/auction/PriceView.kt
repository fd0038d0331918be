/*
 * Shows a price as a row of text views (prefix, symbol, amount, unit and suffix), plus a separate
 * view for the no-price case, all inflated from one layout. Construction inflates the layout,
 * binds the child views and then pushes XML attributes through the property setters, which write
 * straight into those views. Setting priceText is the only step that parses and formats the
 * amount. It uses priceDecimals, price_unit and priceSupportedNone as they stand at that moment,
 * and it also decides whether the widget, its unit view and its none view are shown. priceType
 * swaps text appearances and paddings, then reapplies priceColor.
 */
package com.talronex.ui.widget.auction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.talronex.R
import com.talronex.ext.dp
import com.vector.util.Res
import java.math.BigDecimal
import java.math.RoundingMode

class PriceView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null
) : LinearLayout(context, set) {

    /**
     * Bound only in bindViews, which init skips in edit mode; any setter below that writes to a
     * view would throw before then.
     */
    private lateinit var pricePrefixTextView: TextView
    private lateinit var priceSymbolTextView: TextView
    private lateinit var priceAmountTextView: TextView
    private lateinit var priceUnitTextView: TextView
    private lateinit var priceSuffixTextView: TextView
    private lateinit var priceNoneTextView: TextView

    /**
     * 保留 priceDecimals 位小数并舍去之后的位数；priceUnit 为 1 且超过一万时，除以一万后向下保留；默认¥符号，无后缀
     */
    private fun formatPrice(priceString: String, priceDecimals: Int, priceUnit: Int = 0, priceSupportedNone: Boolean = false): String {
        // Returns the amount text and, as side effects, sets symbol, prefix, suffix and the
        // visibility of the widget and its unit and none views. With priceDecimals 2, "12.50"
        // stays 12.50 and stripTrailingZeros gives "12.5"; "100" becomes 1E+2 after stripping, and
        // toPlainString turns it back into "100".
        try {
            val price = BigDecimal(priceString)
            // Zero or negative counts as no price: with priceSupportedNone the none view replaces
            // symbol, prefix, suffix and unit, otherwise the whole widget is hidden; the amount
            // text is empty either way.
            if (price <= BigDecimal.ZERO) {
                if (priceSupportedNone) {
                    pricePrefixTextView.text = ""
                    priceSymbol = ""
                    priceSuffixTextView.text = ""
                    priceUnitTextView.visibility = View.GONE
                    priceNoneTextView.visibility = View.VISIBLE
                    priceNoneTextView.text = "可以议价"
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }

                return ""
            }

            // Writes through the priceSymbol setter, so the symbol read from XML is replaced here,
            // and prefix and suffix cleared by the no-price branch come back.
            priceSymbol = "¥"
            pricePrefixTextView.text = pricePrefix
            priceSuffixTextView.text = priceSuffix

            visibility = View.VISIBLE
            priceNoneTextView.visibility = View.GONE

            // With price_unit 1 and at least 10000 the amount is shown in units of 10000, e.g.
            // "123456.789" with 2 decimals gives 12.3456789, truncated to 12.34.
            return if (priceUnit == 1 && price >= BigDecimal("10000")) {
                priceUnitTextView.visibility = View.VISIBLE

                price.divide(
                    BigDecimal("10000"),
                    priceDecimals,
                    RoundingMode.DOWN
                )
            } else {
                priceUnitTextView.visibility = View.GONE

                // Below the threshold, or with any other price_unit, the value is only truncated;
                // RoundingMode.DOWN cuts toward zero, so 9.999 with 2 decimals shows 9.99.
                price.setScale(priceDecimals, RoundingMode.DOWN)
            }.stripTrailingZeros().toPlainString()
        } catch (e: NumberFormatException) {

            // Text that BigDecimal cannot parse takes the same choice as a non-positive price,
            // except that the hidden case also hides the none view.
            if (priceSupportedNone) {
                pricePrefixTextView.text = ""
                priceSymbol = ""
                priceSuffixTextView.text = ""
                priceUnitTextView.visibility = View.GONE
                priceNoneTextView.visibility = View.VISIBLE
                priceNoneTextView.text = "可以议价"
                visibility = View.VISIBLE
            } else {
                priceNoneTextView.visibility = View.GONE
                visibility = View.GONE
            }

            return ""
        }
    }

    private fun loadAttributes(attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PriceView)

        typedArray.apply {
            // Read before priceType because the priceType setter reapplies priceColor to the text
            // views.
            priceColor = getColor(R.styleable.PriceView_priceColor, Res.color(R.color.jhs_red))
            pricePrefix = getString(R.styleable.PriceView_pricePrefix) ?: ""
            // formatPrice overwrites this whenever the price parses as positive or the none view
            // is shown.
            priceSymbol = getString(R.styleable.PriceView_priceSymbol) ?: "¥"
            priceSuffix = getString(R.styleable.PriceView_priceSuffix) ?: ""
            // priceType, priceDecimals, price_unit and priceSupportedNone must be set before priceText, because only
            // the priceText setter formats, and it does so once, with the values current at that
            // moment.
            priceType = getInteger(R.styleable.PriceView_priceType, 1)
            priceDecimals = getInteger(R.styleable.PriceView_priceDecimals, 2)
            price_unit = getInteger(R.styleable.PriceView_price_unit, 0)
            priceSupportedNone = getBoolean(R.styleable.PriceView_priceSupportedNone, false)
            priceText = getString(R.styleable.PriceView_priceText) ?: ""
        }.recycle()
    }

    private fun bindViews() {
        // findViewById finds these only because init has already inflated view_price into this
        // layout.
        pricePrefixTextView = findViewById(R.id.pricePrefixTv)
        priceSymbolTextView = findViewById(R.id.priceSymbolTv)
        priceAmountTextView = findViewById(R.id.priceView)
        priceUnitTextView = findViewById(R.id.priceUnitTv)
        priceSuffixTextView = findViewById(R.id.priceSuffixTv)
        priceNoneTextView = findViewById(R.id.priceNone)
    }

    /**
     * The none view is not included, so it keeps the color from its layout.
     */
    private fun setAllTextColor(color: Int) {
        pricePrefixTextView.setTextColor(color)
        priceSymbolTextView.setTextColor(color)
        priceAmountTextView.setTextColor(color)
        priceUnitTextView.setTextColor(color)
        priceSuffixTextView.setTextColor(color)
    }

    /**
     * The initializer writes the backing field without calling the setter, so no view is touched
     * before binding.
     */
    var priceColor: Int = 0
        set(value) {
            field = value
            setAllTextColor(value)
        }

    /**
     * Plain fields: changing priceDecimals, priceSupportedNone or price_unit later shows nothing
     * until priceText is assigned again.
     */
    var priceDecimals: Int = 2

    var pricePrefix: String = ""
        set(value) {
            field = value
            pricePrefixTextView.text = value
        }

    var priceSuffix: String = ""
        set(value) {
            field = value
            priceSuffixTextView.text = value
        }

    var priceSupportedNone: Boolean = false

    var priceSymbol: String = "¥"
        set(value) {
            field = value
            priceSymbolTextView.text = value
        }

    var priceText: String = ""
        set(value) {
            field = value
            // Each assignment reformats, even with unchanged text; in the none case the symbol
            // view stays visible but its text is cleared by formatPrice.
            priceSymbolTextView.visibility = View.VISIBLE
            priceAmountTextView.text =
                formatPrice(field, priceDecimals, price_unit, priceSupportedNone)
        }

    var priceType: Int = 1
        set(value) {
            field = value

            // Values other than 1 to 4 keep the current appearances and paddings and only reapply
            // the color. Paddings grow with the style size, e.g. prefix bottom padding is 2, 3, 5
            // and 6 dp for types 1 to 4.
            when (value) {
                1 -> {
                    TextViewCompat.setTextAppearance(pricePrefixTextView, R.style.price_small_tag)
                    TextViewCompat.setTextAppearance(priceSymbolTextView, R.style.price_small_tag)
                    TextViewCompat.setTextAppearance(priceAmountTextView, R.style.price)
                    TextViewCompat.setTextAppearance(priceUnitTextView, R.style.number_small_b)
                    TextViewCompat.setTextAppearance(priceSuffixTextView, R.style.number_small_b)

                    pricePrefixTextView.setPadding(0, 0, 0, 2.dp)
                    priceSymbolTextView.setPadding(0, 0, 0, 1.dp)
                    priceUnitTextView.setPadding(0, 2.dp, 0, 0)
                    priceSuffixTextView.setPadding(0, 2.dp, 0, 0)
                }

                2 -> {
                    TextViewCompat.setTextAppearance(pricePrefixTextView, R.style.price_small_tag)
                    TextViewCompat.setTextAppearance(priceSymbolTextView, R.style.price_small_tag)
                    TextViewCompat.setTextAppearance(priceAmountTextView, R.style.price_medium)
                    TextViewCompat.setTextAppearance(priceUnitTextView, R.style.number_small_b)
                    TextViewCompat.setTextAppearance(priceSuffixTextView, R.style.number_small_b)

                    pricePrefixTextView.setPadding(0, 0, 0, 3.dp)
                    priceSymbolTextView.setPadding(0, 0, 0, 2.dp)
                    priceUnitTextView.setPadding(0, 3.dp, 0, 0)
                    priceSuffixTextView.setPadding(0, 3.dp, 0, 0)
                }

                3 -> {
                    TextViewCompat.setTextAppearance(pricePrefixTextView, R.style.title_medium_b)
                    TextViewCompat.setTextAppearance(priceSymbolTextView, R.style.title_medium_b)
                    TextViewCompat.setTextAppearance(priceAmountTextView, R.style.price_big)
                    TextViewCompat.setTextAppearance(priceUnitTextView, R.style.title_medium_b)
                    TextViewCompat.setTextAppearance(priceSuffixTextView, R.style.title_medium_b)

                    pricePrefixTextView.setPadding(0, 0, 0, 5.dp)
                    priceSymbolTextView.setPadding(0, 0, 0, 3.dp)
                    priceUnitTextView.setPadding(0, 4.dp, 0, 0)
                    priceSuffixTextView.setPadding(0, 4.dp, 0, 0)
                }

                4 -> {
                    TextViewCompat.setTextAppearance(pricePrefixTextView, R.style.title_big_b)
                    TextViewCompat.setTextAppearance(priceSymbolTextView, R.style.title_big_b)
                    TextViewCompat.setTextAppearance(priceAmountTextView, R.style.price_biggest)
                    TextViewCompat.setTextAppearance(priceUnitTextView, R.style.title_big_b)
                    TextViewCompat.setTextAppearance(priceSuffixTextView, R.style.title_big_b)

                    pricePrefixTextView.setPadding(0, 0, 0, 6.dp)
                    priceSymbolTextView.setPadding(0, 0, 0, 4.dp)
                    priceUnitTextView.setPadding(0, 6.dp, 0, 0)
                    priceSuffixTextView.setPadding(0, 6.dp, 0, 0)
                }
            }

            // A style given to setTextAppearance can carry its own text color, so priceColor is
            // applied again after the styles.
            setAllTextColor(priceColor)
        }

    var price_unit: Int = 0

    // Runs after the property defaults above, so XML attributes take precedence
    init {
        // Inflating into this adds the layout's children to this view; bindViews must follow it
        // and come before loadAttributes, whose setters write to those views.
        LayoutInflater.from(context).inflate(R.layout.view_price, this)

        // In the layout editor no views are bound and no attributes are read, so the inflated
        // layout shows as it is.
        if (!isInEditMode) {
            bindViews()
            loadAttributes(set)
        }
    }
}
