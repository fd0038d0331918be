package app.util.date

import android.os.Build
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalQuery
import java.util.Calendar
import java.util.Locale

object DateUtils {
    /**
     * 解析日期字符串，兼容 api 26 以下
     * @param time 日期字符串
     * @param format 日期格式，默认 yyyy-MM-dd HH:mm:ss
     * @return 毫秒时间戳
     */
    fun parseToMillis(time: String, format: String = "yyyy-MM-dd HH:mm:ss"): Long {
        // Both branches read the time in the device's default time zone.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Malformed input throws here instead of returning 0.
            val parsed = DateTimeFormatter.ofPattern(format).parseBest(
                time, TemporalQuery { LocalDateTime.from(it) }, TemporalQuery { LocalDate.from(it) }
            )
            val dateTime = if (parsed is LocalDateTime) parsed else (parsed as LocalDate).atStartOfDay()
            dateTime.atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()
        } else {
            val formatter = SimpleDateFormat(format, Locale.getDefault())
            try {
                formatter.parse(time)?.time ?: 0L
            } catch (e: ParseException) {
                e.printStackTrace()
                // Unparseable input yields 0, the epoch.
                0L
            }
        }
    }

    /**
     * 格式化为指定格式的日期字符串
     * @param time 时间戳
     * @param format 日期格式，默认 yyyy-MM-dd HH:mm:ss
     * @return 日期字符串
     */
    fun format(time: Long, format: String = "yyyy-MM-dd HH:mm:ss"): String {
        // Uses the device's default time zone, as parseToMillis does.
        return android.text.format.DateFormat.format(format, time).toString()
    }

    /**
     * 获取时间戳对应的星期，中文说法，比如 周一
     * @param time 时间戳
     * @return 星期
     */
    fun getChineseWeekday(time: Long): String {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = time
        }
        // DAY_OF_WEEK is always 1 to 7, so the empty string is never returned.
        return when (calendar[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> "周日"
            Calendar.MONDAY -> "周一"
            Calendar.TUESDAY -> "周二"
            Calendar.WEDNESDAY -> "周三"
            Calendar.THURSDAY -> "周四"
            Calendar.FRIDAY -> "周五"
            Calendar.SATURDAY -> "周六"
            else -> ""
        }
    }

}
