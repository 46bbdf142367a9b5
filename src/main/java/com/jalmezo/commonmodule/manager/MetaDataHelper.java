package com.jalmezo.commonmodule.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the application's meta-data from the manifest.
 */
public class MetaDataHelper {

    /** The text under name, or null when the manifest has none. */
    public static String getMetaDataString(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(name);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Whether the manifest's boolean meta-data "enabled" is set: it turns on the root check at
     * logout and the ad service's domain at start. Absent means off.
     */
    public static boolean isEnabled(Context context) {
        return Boolean.parseBoolean(getMetaDataString(context, "enabled"));
    }
}
