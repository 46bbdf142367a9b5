package com.jalmezo.commonmodule.util;

import android.os.SystemClock;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Guards click handlers: a call within the given time of the last accepted one counts as a double
 * click. Without a key every caller shares one clock; with a key each key has its own.
 */
public class DoubleClickUtil {

    public static final long doubleClickTime = 500L;

    private static final Object SHARED = new Object();
    private static final Map<Object, Long> lastClicks = new WeakHashMap<>();

    public static boolean isDoubleClick(long time) {
        return isDoubleClick(SHARED, time);
    }

    public static synchronized boolean isDoubleClick(Object key, long time) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(key);
        if (last != null && now - last < time) {
            return true;
        }
        lastClicks.put(key, now);
        return false;
    }
}
