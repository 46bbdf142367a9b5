package com.jalmezo.commonmodule.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Publish times and durations (milliseconds) as short texts.
 */
public class TimeHelper {

    /** Today "HH:mm"; this year "MM-dd"; earlier "yyyy-MM-dd"; withTime adds " HH:mm" to dates. */
    public static String getTimeString(long millis, boolean withTime) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        String time = withTime ? " HH:mm" : "";
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            return getTime(millis, "yyyy-MM-dd" + time);
        }
        if (then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)) {
            return getTime(millis, "MM-dd" + time);
        }
        return getTime(millis, "HH:mm");
    }

    public static String getTime(long millis, String pattern) {
        return dateFormat(new Date(millis), pattern);
    }

    public static String dateFormat(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** A duration as "HH:mm:ss". */
    public static String getTimeStrHaveHour(long millis) {
        long s = Math.max(0, millis / 1000);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    /** A duration as "mm:ss", minutes running past 59. */
    public static String getTimeStrNoHour(long millis) {
        long s = Math.max(0, millis / 1000);
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
