package com.jalmezo.commonmodule.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the app's locale to contexts and to the application's resources. The locale comes from
 * the provider given to init, else from LanguageUtil.
 */
public class MultiLanguage {

    public interface LocaleProvider {
        Locale getLocale(Context context);
    }

    private static LocaleProvider provider;

    public static void init(LocaleProvider localeProvider) {
        provider = localeProvider;
    }

    /** A context whose resources use the app's locale. */
    public static Context setLocal(Context context) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale(context));
        return context.createConfigurationContext(config);
    }

    public static void setApplicationLanguage(Context context) {
        Resources resources = context.getApplicationContext().getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale(context));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public static void onConfigurationChanged(Context context) {
        setApplicationLanguage(context);
    }

    private static Locale locale(Context context) {
        return provider != null ? provider.getLocale(context) : LanguageUtil.getLocale();
    }
}
