package com.jalmezo.commonmodule.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import environment.AppEnvironment;
import prefs.PreferenceUtil;
import rxhttp.wrapper.param.RxHttp;

/**
 * The server's remote configuration: text values under "mNNNN" keys, loaded from
 * /pub/config/getConfigJson and kept in a preferences file so they outlast a restart. A key that
 * is not stored reads as the caller's default. Also the backend environment a tester picked.
 */
public class ConfigManager {

    private static final String FILE_NAME = "remote_config";
    private static final String KEY_ENVIRONMENT = "key_app_environment";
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
    private synchronized void save(Map<String, ?> config) {
        SharedPreferences.Editor editor = prefs().edit();
        for (Map.Entry<String, ?> entry : config.entrySet()) {
            if (entry.getValue() != null) editor.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        editor.apply();
        values = null;
    }

    /** Drops what is held in memory and asks the server for the configuration again. */
    public void release() {
        synchronized (this) {
            values = null;
        }
        load();
    }

    /** The configuration's texts follow the app language, so they are asked for again. */
    public void refreshLanguage() {
        load();
    }

    /** One of AppEnvironment's ONLINE, TEST, TEST_1, TEST_2; kept until changed. */
    public int getEnvironment() {
        return PreferenceUtil.getInt(KEY_ENVIRONMENT, AppEnvironment.ONLINE);
    }

    public void setEnvironment(int environment) {
        PreferenceUtil.putInt(KEY_ENVIRONMENT, environment);
    }

    /** The answer is a JSON object of key to value. */
    private void load() {
        RxHttp.postEncryptJson("/pub/config/getConfigJson").toObservableResponse(String.class)
                .subscribe(json -> {
                    Map<String, String> config = JsonUtil.getMap(json);
                    if (config != null) save(config);
                }, error -> { });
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
