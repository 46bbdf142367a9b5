package com.jalmezo.commonmodule.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Locale;

import prefs.PreferenceUtil;

/**
 * The app's language: a chosen language code, or "auto" to follow the system, whose language is
 * recorded at start and on each configuration change. Right-to-left follows the language.
 */
public class LanguageUtil {

    private static final String AUTO = "auto";
    private static final String KEY_LANGUAGE = "key_app_language";
    private static final String KEY_SYSTEM_LANGUAGE = "key_system_language";

    private static Context context;

    /** The preferences are read through this context until the Application is up. */
    public static void initContext(Context base) {
        context = base;
    }

    public static void saveSystemCurrentLanguage() {
        saveSystemLanguage(Resources.getSystem().getConfiguration());
    }

    public static void saveSystemCurrentLanguage(Context context, Configuration newConfig) {
        saveSystemLanguage(newConfig);
    }

    public static String getSystemLocalLanguage() {
        String saved = prefs().getString(KEY_SYSTEM_LANGUAGE, "");
        return TextUtils.isEmpty(saved) ? Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage() : saved;
    }

    /** An empty code or "auto" goes back to the system language. */
    public static void setLanguage(String languageNo) {
        prefs().edit().putString(KEY_LANGUAGE, TextUtils.isEmpty(languageNo) ? AUTO : languageNo).apply();
    }

    public static boolean isSystemLanguage() {
        String language = prefs().getString(KEY_LANGUAGE, AUTO);
        return TextUtils.isEmpty(language) || AUTO.equals(language);
    }

    public static String getLanguage() {
        return isSystemLanguage() ? getSystemLocalLanguage() : prefs().getString(KEY_LANGUAGE, AUTO);
    }

    public static Locale getLocale() {
        return new Locale(getLanguage());
    }

    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(getLocale()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isNeedRtl() {
        return isRtl();
    }

    /** The name of the current language in the server's language list, else the locale's own name. */
    public static String getLocalLanguageName() {
        String language = getLanguage();
        try {
            for (JsonElement element : JsonParser.parseString(PreferenceUtil.getString("key_local_language_list", "[]")).getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                if (item.has("languageNo") && language.equals(item.get("languageNo").getAsString()) && item.has("languageName")) {
                    return item.get("languageName").getAsString();
                }
            }
        } catch (RuntimeException ignored) {
        }
        Locale locale = getLocale();
        return locale.getDisplayLanguage(locale);
    }

    private static void saveSystemLanguage(Configuration config) {
        prefs().edit().putString(KEY_SYSTEM_LANGUAGE, config.getLocales().get(0).getLanguage()).apply();
    }

    private static SharedPreferences prefs() {
        Context c = context != null ? context : Utils.getApp();
        return c.getSharedPreferences("language", Context.MODE_PRIVATE);
    }
}
