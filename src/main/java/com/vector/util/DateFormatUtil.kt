/*
 * Formats a Date or epoch milliseconds by pattern, building a new SimpleDateFormat in the default
 * locale on each call.
 */
package com.vector.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatUtil {
    @JvmStatic
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** [millis] since the epoch, as [pattern]. */
    @JvmStatic
    fun formatTime(millis: Long, pattern: String): String = format(Date(millis), pattern)
}
