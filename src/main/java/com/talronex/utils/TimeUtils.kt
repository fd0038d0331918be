package com.talronex.utils

import com.vector.util.DateFormatUtil
import java.util.Date

object TimeUtils {
    /** A moment as the app shows dates with their time, such as a draft's saving time. */
    @JvmStatic
    fun formatTime(date: Date): String = DateFormatUtil.format(date, "yyyy-MM-dd HH:mm")
}
