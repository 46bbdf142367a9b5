package com.jalmezo.commonmodule.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Durations (in seconds unless named otherwise) as clock text, and dates (epoch milliseconds) in
 * the device's time zone. Negative durations show as zero.
 */
public class TimeUtil {

    /** "mm:ss", or "HH:mm:ss" from one hour up. */
    public static String formatSeconds(long seconds) {
        seconds = Math.max(0, seconds);
        return seconds >= 3600 ? hms(seconds) : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatSeconds(int seconds) {
        return formatSeconds((long) seconds);
    }

    /** Always "HH:mm:ss". */
    public static String formatSeconds1(long seconds) {
        return hms(seconds);
    }

    public static String formatSeconds1(int seconds) {
        return hms(seconds);
    }

    public static String convertCountDownTime(long seconds) {
        return hms(seconds);
    }

    public static String convertCountDownTime(int seconds) {
        return hms(seconds);
    }

    public static String convertLimitedGiftCountDownTime(long seconds) {
        return hms(seconds);
    }

    public static String convertLimitedGiftCountDownTime(int seconds) {
        return hms(seconds);
    }

    public static String convertLimitedGiftCountDownTimeInGiftBoard(long millis) {
        return hms(millis / 1000);
    }

    public static String formatCutDownTime(long seconds) {
        return hms(seconds);
    }

    public static String formatCutDownTime(int seconds) {
        return hms(seconds);
    }

    /** Whole days as "N" + dayUnit before the "HH:mm:ss" of the rest. */
    public static String formatTaskDownTime(long seconds, String dayUnit) {
        seconds = Math.max(0, seconds);
        long days = seconds / 86400;
        return days > 0 ? days + dayUnit + " " + hms(seconds % 86400) : hms(seconds);
    }

    public static String getTodayTime() {
        return getTodayTime("yyyy-MM-dd");
    }

    public static String getTodayTime(String pattern) {
        return getStatusTimeByTimeMillis(System.currentTimeMillis(), pattern);
    }

    public static String getDailyDate(long millis) {
        return getStatusTimeByTimeMillis(millis, "yyyy-MM-dd");
    }

    public static String getAlbumCreateTimeStr(long millis) {
        return getStatusTimeByTimeMillis(millis, "yyyy.MM.dd");
    }

    public static String getTimeMDHM(long millis) {
        return getStatusTimeByTimeMillis(millis, "MM-dd HH:mm");
    }

    public static String parseTime(long millis) {
        return getStatusTimeByTimeMillis(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getStatusTimeByTimeMillis(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    /** Whether the moment falls on today's calendar day. */
    public static boolean isSameDay(long millis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameDateTime(long millis) {
        return isSameDay(millis);
    }

    private static String hms(long seconds) {
        seconds = Math.max(0, seconds);
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
