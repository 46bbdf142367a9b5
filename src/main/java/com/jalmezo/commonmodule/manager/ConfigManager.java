package com.jalmezo.commonmodule.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The server's remote configuration: text values under "mNNNN" keys, kept in a preferences file
 * so they outlast a restart. A key that is not stored reads as the caller's default.
 */
public class ConfigManager {

    private static final String FILE_NAME = "remote_config";
    private static volatile ConfigManager instance;

    private Map<String, String> values;

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) instance = new ConfigManager();
            }
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        String value = values().get(key);
        return value != null ? value : defaultValue;
    }

    public String getConfig(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public String getValue(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    /** Stores the given keys, each value as its text; the others stay. */
    public synchronized void save(Map<String, ?> config) {
        SharedPreferences.Editor editor = prefs().edit();
        for (Map.Entry<String, ?> entry : config.entrySet()) {
            if (entry.getValue() != null) editor.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        editor.apply();
        values = null;
    }

    /** Drops what is held in memory; the next read takes the stored values afresh. */
    public synchronized void release() {
        values = null;
    }

    private synchronized Map<String, String> values() {
        if (values == null) {
            values = new HashMap<>();
            for (Map.Entry<String, ?> entry : prefs().getAll().entrySet()) {
                values.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return values;
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
