package com.loper7.date_time_picker.ext;

import java.util.Calendar;

/** A stand-in for the DateTimePicker library's calendar helpers (not served by Maven Central). */
public final class CalendarExtKt {

    private CalendarExtKt() {
    }

    /** The number of days in the month that calendar stands in. */
    public static int getMaxDayInMonth(Calendar calendar) {
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
