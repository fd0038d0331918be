package com.tencent.qcloud.tuicore.util;

import java.util.Locale;

/**
 * A stand-in for TUIKit's DateTimeUtil (TUIKit is not served by Maven Central): durations as
 * clock text.
 */
public final class DateTimeUtil {
    private DateTimeUtil() {
    }

    /** Seconds as "mm:ss", or "hh:mm:ss" from an hour on, each part two digits. */
    public static String formatSecondsTo00(int timeSeconds) {
        int seconds = Math.max(timeSeconds, 0);
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.US, "%02d:%02d", minute, second);
    }
}
