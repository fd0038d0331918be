/*
 * Supplies shared NumberPicker formatters for zero-padded numbers and full or three-letter English
 * month names, and decides from a global setting whether to use Chinese.
 */
package picker

import com.loper7.date_time_picker.number_picker.NumberPicker
import java.text.DateFormatSymbols
import java.util.Locale

object PickerFormatter {
    const val TYPE_DEFAULT = 0
    const val TYPE_YEAR = 1
    const val TYPE_MONTH = 2
    const val TYPE_DAY = 3
    const val TYPE_HOUR = 4
    const val TYPE_MINUTE = 5

    const val STYLE_DEFAULT = 0
    const val STYLE_SHORT = 1
    const val STYLE_LONG = 2

    const val GLOBAL_AUTO = 0
    const val GLOBAL_ON = 1

    private val TWO_DIGIT_FORMATTER = NumberPicker.Formatter { value ->
        val text = value.toString()
        // Pads single digits, so 7 shows as "07" and 12 as "12".
        if (value < 10) "0$text" else text
    }

    private val MONTH_FORMATTER = NumberPicker.Formatter { value ->
        val text = value.toString()
        // 1 to 12 map to US-locale month names, 1 being January; other values show as plain
        // numbers.
        if (value in 1..12) DateFormatSymbols(Locale.US).months[value - 1] else text
    }

    private val SHORT_MONTH_FORMATTER = NumberPicker.Formatter { value ->
        val text = value.toString()
        if (value in 1..12) {
            val month = DateFormatSymbols(Locale.US).months[value - 1]
            // Keeps three letters, so 9 gives "Sep"; "May" passes unchanged.
            if (month.length > 3) month.substring(0, 3) else month
        } else text
    }

    val twoDigitFormatter: NumberPicker.Formatter
        get() = TWO_DIGIT_FORMATTER

    val monthFormatter: NumberPicker.Formatter
        get() = MONTH_FORMATTER

    val shortMonthFormatter: NumberPicker.Formatter
        get() = SHORT_MONTH_FORMATTER

    fun isUseChinese(global: Int): Boolean {
        if (global == GLOBAL_ON) return true
        // GLOBAL_AUTO follows the default locale's language; values other than ON and AUTO yield
        // false.
        if (global == GLOBAL_AUTO) return isChineseLocale()
        return false
    }

    private fun isChineseLocale(): Boolean {
        return Locale.getDefault().language.startsWith("zh", ignoreCase = true)
    }
}
