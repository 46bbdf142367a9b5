package com.solvotix.echat.media.analytics.util;

import android.util.Log;

/**
 * The analytics library's own log, off until enabled.
 */
public class LogUtil {

    private static boolean enabled;

    public static void setLogEnabled(boolean logEnabled) {
        enabled = logEnabled;
    }

    public static void d(String message) {
        if (enabled) {
            Log.d("EChatAnalytics", message);
        }
    }
}
