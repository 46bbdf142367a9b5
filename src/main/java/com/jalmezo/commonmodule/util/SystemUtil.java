package com.jalmezo.commonmodule.util;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Process, memory and store checks, and sharing text to a chosen app.
 */
public class SystemUtil {

    public enum ShareApp {
        WHATS_APP("com.whatsapp"), FACE_BOOK("com.facebook.katana");

        public final String appPackage;

        ShareApp(String appPackage) {
            this.appPackage = appPackage;
        }

        public String getAppPackage() {
            return appPackage;
        }
    }

    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(ProcessUtils.getCurrentProcessName());
    }

    public static boolean isGooglePlayInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Total RAM in bytes. */
    public static long getTotalMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.totalMem;
    }

    public static void shareText(String text, ShareApp app) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setPackage(app.appPackage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Utils.getApp().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The chosen app is not installed; nothing to share to.
        }
    }

    /** This app's page in the store. */
    public static void goToGoogleOnChamet() {
        Context context = Utils.getApp();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
