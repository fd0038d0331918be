package input

import android.text.InputFilter
import android.text.Spanned

/**
 * What an amount input takes: digits with one point and at most [decimals] digits after it (none
 * when 0), and no more than [max] in all (no bound when [max] is negative). An edit that would
 * break this is refused.
 */
class QuantityInputState(private val max: Int, private val decimals: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        return if (accepts(result)) null else ""
    }

    fun accepts(text: String): Boolean {
        if (text.isEmpty()) return true
        if (text.any { !it.isDigit() && it != '.' }) return false
        val parts = text.split('.')
        if (parts.size > 2 || (parts.size == 2 && (decimals <= 0 || parts[1].length > decimals))) return false
        return max < 0 || (text.toDoubleOrNull() ?: 0.0) <= max
    }
}
