package com.jalmezo.commonmodule.util;

import java.util.concurrent.ConcurrentHashMap;

/**
 * An in-memory hand-over of values between pages, by key (e.g. the group room now open).
 */
public class TransferCacheUtils {

    private static final ConcurrentHashMap<String, Object> DATA = new ConcurrentHashMap<>();

    /** A null value removes the key. */
    public static void putTransferData(String key, Object value) {
        if (value == null) {
            DATA.remove(key);
        } else {
            DATA.put(key, value);
        }
    }
}
