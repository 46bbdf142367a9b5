/*
 * Holds app-wide values in a lazily created singleton: init stores a Context and the client type,
 * and the getters read from that state or from android.os.Build. The version code is looked up
 * through the PackageManager on first use and cached in a field. init must be called before
 * getAppVersionCode, otherwise that method logs an error and returns -1.
 */
package com.solvotix.fxloglib.config;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.jalmezo.commonmodule.util.DeviceInfoUtil;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 获取系统参数
 *
 */
public class AppConfig {

    /**
     * Created on first getInstance without synchronization, so concurrent first calls could each
     * construct an instance.
     */
    private static AppConfig INSTANCE;
    private Context context;
    private String identification;
    /**
     * apptype 端类型
     */
    private String apptype;
    /**
     * -1 means the value has not been resolved yet, and the getter also returns it on failure.
     */
    private int versionCode = -1;

    /**
     * @return 系统参数配置类实例
     */
    public static AppConfig getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AppConfig();
        }
        return INSTANCE;
    }

    private AppConfig() {

    }

    /**
     * @param context 上下文
     * @param apptype 端类型
     */
    public void init(Context context, String apptype) {
        this.context = context;
        this.apptype = apptype;
    }

    /**
     * Returns the MD5 of the UTF-8 bytes as 32 lowercase hex characters, or an empty string if the
     * digest or charset is unavailable. A null argument throws a NullPointerException.
     */
    public String MD5(String string) {
        final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(string.getBytes("utf8"));
            StringBuilder sb = new StringBuilder(bytes.length << 1);
            for (int i = 0; i < bytes.length; i++) {
                // byte 转换为非负int
                int bt = bytes[i] & 0xFF;
                // The high nibble comes first. A byte 0xA3 gives bt 163, so 163>>4 = 10 writes 'a'
                // and 163&0xf = 3 writes '3'.
                sb.append(hexDigits[bt >> 4 & 0xf]);
                sb.append(hexDigits[bt & 0xf]);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getAppType() {
        return apptype;
    }


    /**
     * APP的版本号
     *
     * @return app的版本号
     */
    public int getAppVersionCode() {

        try {
            // Returns the cached value once a lookup has succeeded.
            if (versionCode != -1) {
                return versionCode;
            }

            // Without a context nothing is cached, so a later call made after init can still
            // resolve the value.
            if (context == null) {
                String TAG = "AppConfig";
                Log.e(TAG, "context is null,please call init(Context context) firstly");
                return versionCode;
            }

            try {
                // If the lookup throws, versionCode stays -1 and the next call tries again.
                versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            String TAG = "AppConfig";
            Log.e(TAG, "e =" + e.getMessage());
        }
        return versionCode;
    }

    /**
     * @return 获取设备型号
     */
    public String getDeviceModelInfo() {
        return android.os.Build.MODEL;
    }

    /**
     * @return 获取设备操作系统版本，如：android-2.2.2-15
     */
    public String getDeviceOs() {
        // Joins the release name and the SDK level string, separated by hyphens.
        return "android-" + android.os.Build.VERSION.RELEASE + "-" + Build.VERSION.SDK;
    }

    /**
     * 获取UniqueID
     */
    public String getUniqueID() {
        return DeviceInfoUtil.getUniqueID();
    }
}
