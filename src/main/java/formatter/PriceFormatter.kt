package formatter

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps a price typed into an input in plain form: a leading point becomes "0." and a leading zero
 * before another digit is dropped, so "05" shows as "5" and "." as "0.".
 */
class PriceFormatter : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s ?: return
        val formatted = format(text.toString())
        if (formatted != text.toString()) text.replace(0, text.length, formatted)
    }

    fun format(price: String): String = when {
        price.startsWith(".") -> "0$price"
        price.length > 1 && price[0] == '0' && price[1].isDigit() -> price.trimStart('0').ifEmpty { "0" }
        else -> price
    }
}
