package com.jalmezo.commonmodule.util;

import android.util.Log;

/**
 * Debug log lines with a tag.
 */
public class DLog {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
