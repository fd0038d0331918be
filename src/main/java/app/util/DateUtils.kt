/*
 * Date checks on epoch-millisecond timestamps against the current clock in the default time zone:
 * same calendar day, previous calendar day, and within seven days, plus the absolute whole-day gap
 * between two timestamps. The day checks compare calendar fields, while the week check counts
 * elapsed 24-hour periods.
 */
package app.util

import java.util.Calendar
import java.util.Date

object DateUtils {
    private const val NEGATIVE_SEVEN = -7
    private const val NEGATIVE_ONE = -1
    private const val ZERO = 0
    /**
     * 判断指定时间是否是今天
     */
    fun isToday(date: Long): Boolean {
        val targetCalendar = Calendar.getInstance()
        targetCalendar.time = Date(date)
        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = Date(System.currentTimeMillis())

        // Matching year and day-of-year means the same local calendar date.
        return targetCalendar[Calendar.YEAR] == currentCalendar[Calendar.YEAR]
                && targetCalendar[Calendar.DAY_OF_YEAR] - currentCalendar[Calendar.DAY_OF_YEAR] == ZERO
    }

    /**
     * 判断指定时间是否是昨天
     */
    fun isYesterday(date: Long): Boolean {
        val targetCalendar = Calendar.getInstance()
        targetCalendar.time = Date(date)
        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = Date(System.currentTimeMillis())

        // Within one year, yesterday has a day-of-year one lower. If today is day 1 and the target
        // is the last day of the previous year, the years differ, and the else branch rolls today
        // back one day onto that last day, which matches.
        return if (targetCalendar[Calendar.YEAR] == currentCalendar[Calendar.YEAR]) {
            targetCalendar[Calendar.DAY_OF_YEAR] - currentCalendar[Calendar.DAY_OF_YEAR] == NEGATIVE_ONE
        } else {
            // Across a year boundary, compare against the calendar day before today.
            currentCalendar.add(Calendar.DAY_OF_YEAR, NEGATIVE_ONE)
            targetCalendar[Calendar.YEAR] == currentCalendar[Calendar.YEAR]
                    && targetCalendar[Calendar.DAY_OF_YEAR] == currentCalendar[Calendar.DAY_OF_YEAR]
        }
    }

    /**
     * 判断指定时间是否是最近 7 天
     */
    fun isWithinLastWeek(date: Long): Boolean {
        // Because daysBetween is absolute, future timestamps count too. A gap of 6 days 23 hours
        // truncates to 6 and passes; exactly 7 days gives 7 and fails.
        val diff = daysBetween(date, System.currentTimeMillis())
        return diff < 7
    }

    /**
     * 获取两个日期之间的间隔天数
     */
    fun daysBetween(smdate: Long, bdate: Long): Long {
        val startDate = Calendar.getInstance()
        startDate.time = Date(smdate)

        val endDate = Calendar.getInstance()
        endDate.time = Date(bdate)

        // Integer division truncates the millisecond gap to whole 24-hour days before abs and
        // ignores calendar boundaries, so 36 hours apart gives 1. The Calendar objects only
        // round-trip the input longs.
        return kotlin.math.abs((endDate.time.time - startDate.time.time) / (1000 * 3600 * 24))
    }
}
