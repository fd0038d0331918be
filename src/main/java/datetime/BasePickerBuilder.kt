package datetime

import com.loper7.date_time_picker.ext.d
import com.loper7.date_time_picker.number_picker.NumberPicker
import java.util.Calendar

/**
 * Base builder providing neutral hooks for picker configuration.
 */
abstract class BasePickerBuilder : PickerBuilder {
    abstract override fun withStyle(global: Int): BasePickerBuilder
    abstract override fun bindPicker(type: Int, picker: NumberPicker?): BasePickerBuilder
    abstract override fun build(): BasePickerBuilder

    /**
     * Compute days in month for given year/month (month is 0-based).
     */
    fun getDaysInMonth(year: Int?, month: Int?): Int {
        // A null year or month, a year of zero or less, or a negative month returns 0.
        if (year == null || month == null || year <= 0 || month < 0) return 0
        return try {
            // clear() drops today's date and time, so the unset fields start from their defaults.
            val calendar = Calendar.getInstance().apply {
                clear()
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
            }
            d(calendar)
        } catch (e: Exception) {
            // Any exception also yields 0.
            0
        }
    }
}
