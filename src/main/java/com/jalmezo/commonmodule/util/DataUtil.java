package com.jalmezo.commonmodule.util;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * List and bundle helpers for paging and analytics.
 */
public class DataUtil {

    /** Appends to target the items of page that it does not hold yet (by equals). */
    public static <T> void removeDuplicate(List<T> target, List<? extends T> page) {
        if (target == null || page == null) return;
        for (T item : page) {
            if (!target.contains(item)) target.add(item);
        }
    }

    /** Numbers and booleans keep their type; anything else goes in as its text. */
    public static Bundle mapToBundle(Map<String, ?> map) {
        Bundle bundle = new Bundle();
        if (map == null) return bundle;
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            String key = entry.getKey();
            if (value instanceof Integer) bundle.putInt(key, (Integer) value);
            else if (value instanceof Long) bundle.putLong(key, (Long) value);
            else if (value instanceof Double) bundle.putDouble(key, (Double) value);
            else if (value instanceof Float) bundle.putFloat(key, (Float) value);
            else if (value instanceof Boolean) bundle.putBoolean(key, (Boolean) value);
            else if (value != null) bundle.putString(key, String.valueOf(value));
        }
        return bundle;
    }
}
