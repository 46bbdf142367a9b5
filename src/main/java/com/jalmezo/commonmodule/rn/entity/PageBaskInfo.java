/*
 * Gathers a snapshot of user, device, version, location, language, channel and environment data
 * into one object and serialises it to JSON. getPageBaskInfo delegates to getPageBaskInfoObject,
 * which builds a fresh instance on every call by reading User, stored preferences, device
 * utilities, the permission state and AppEnvironment, so no value is cached between calls.
 * getChannelCode supplies the channel from a stored preference or the app's manifest meta-data.
 * The remaining members are plain accessors.
 */
package com.jalmezo.commonmodule.rn.entity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.util.DeviceInfoUtil;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.LanguageUtil;

import environment.AppEnvironment;

import prefs.PreferenceUtil;

import com.hjq.permissions.XXPermissions;
import java.util.Arrays;

public class PageBaskInfo {

    private long userid;// 用戶id，
    private String phonecode;// 用戶手機，
    private String phonetype;// 設備型號，
    /**
     * Filled from DeviceInfoUtil.getUniqueID in getPageBaskInfoObject.
     */
    private String identification;
    private double latitude;// 緯度，
    private double longitude;// 經度，
    private String language;// 語言，
    private String version;// 版本名，
    private long cversion;// 版本号，
    private String versionDetail;// 991，
    private String sessionKey;
    /**
     * Holds the stored time_difference with its sign flipped; see getPageBaskInfoObject.
     */
    private long timeDifference;
    private String channel;
    /**
     * Int 1 or 0 rather than a boolean, set from the location permission check.
     */
    private int isGPS;
    private String systemRealLanguage;//系統語言，
    private String envUrl;//环境
    private boolean openAccelerate;//是否打开加速
    private int sysVersion;//android版本号,
    private String appURL;
    private String webURL;

    /**
     * Reads the SPUtils key channel first, and only when it is absent looks up UMENG_CHANNEL in
     * the manifest meta-data. A value found in the meta-data is not written back, so each call
     * made without the preference repeats the lookup. Example: with no preference and no meta-data
     * entry, value stays null and the result is 101; a meta-data value is turned into text with
     * toString.
     */
    public static String getChannelCode() {
        String channel = SPUtils.getInstance().getString("channel", null);
        if (channel == null) {
            Context context = Utils.getApp();
            Object value = null;
            try {
                value = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                        .metaData.get("UMENG_CHANNEL");
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is only logged; value stays null and the default channel is
                // used.
                e.printStackTrace();
            }
            // Falls back to the default channel when the meta-data is missing
            channel = (value == null ? "101" : value).toString();
        }
        return channel;
    }

    /**
     * Serialises a freshly built object, so each call reflects current state.
     */
    public static String getPageBaskInfo() {
        return JsonUtil.getInstance().toJsonString(getPageBaskInfoObject());
    }

    public static PageBaskInfo getPageBaskInfoObject() {
        PageBaskInfo pageBaskInfo = new PageBaskInfo();
        // User id, phone code and session key come from User.get() at call time.
        pageBaskInfo.setUserid(User.get().getUserId());
        pageBaskInfo.setPhonecode(User.get().getPhonecode());
        pageBaskInfo.setPhonetype(DeviceUtils.getModel());
        pageBaskInfo.setIdentification(DeviceInfoUtil.getUniqueID());
        // Coordinates are stored as strings. A missing key yields 0.0, while a stored non-numeric
        // string makes parseDouble throw NumberFormatException.
        pageBaskInfo.setLatitude(Double.parseDouble(PreferenceUtil.getString("LATITUDE", "0.0")));
        pageBaskInfo.setLongitude(Double.parseDouble(PreferenceUtil.getString("LONGITUDE", "0.0")));
        pageBaskInfo.setLanguage(LanguageUtil.getLanguage());
        pageBaskInfo.setVersion(DeviceInfoUtil.getVersionName(BaseApplication.instance));
        pageBaskInfo.setCversion(DeviceInfoUtil.getVersionCode(BaseApplication.instance));
        // Fixed text, independent of the version name and code read above.
        pageBaskInfo.setVersionDetail("991");
        pageBaskInfo.setSessionKey(User.get().getSessionKey());
        // The stored value is negated: a stored 300 is sent as -300, and a missing key gives 0.
        pageBaskInfo.setTimeDifference(-PreferenceUtil.getLong("time_difference", 0L));
        pageBaskInfo.setChannel(getChannelCode());
        // isGPS tracks whether the fine and coarse location permissions are reported granted, not
        // whether location services are switched on.
        boolean isOpenGps = XXPermissions.isGranted(Utils
                        .getApp(), Arrays.asList("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"));
        pageBaskInfo.setIsGPS(isOpenGps ? 1 : 0);
        pageBaskInfo.setSystemRealLanguage(LanguageUtil.getSystemLocalLanguage());
        // Only values 0, 1 and 2 map to a label; any other currentEnv leaves envUrl null.
        if (AppEnvironment.currentEnv == 0) {
            pageBaskInfo.setEnvUrl("online");
        } else if (AppEnvironment.currentEnv == 1) {
            pageBaskInfo.setEnvUrl("test");
        } else if (AppEnvironment.currentEnv == 2) {
            pageBaskInfo.setEnvUrl("test_live");
        }
        // Acceleration is reported as false on every call.
        pageBaskInfo.setOpenAccelerate(false);
        // SDK_INT is the API level number of the running device, not its release name.
        pageBaskInfo.setSysVersion(Build.VERSION.SDK_INT);
        // appURL and webURL receive the same base URL.
        pageBaskInfo.setAppURL(AppEnvironment.getBaseUrl());
        pageBaskInfo.setWebURL(AppEnvironment.getBaseUrl());
        return pageBaskInfo;
    }

    public String getAppURL() {
        return appURL;
    }

    public String getChannel() {
        return channel;
    }

    public long getCversion() {
        return cversion;
    }

    public String getEnvUrl() {
        return envUrl;
    }

    public String getIdentification() {
        return identification;
    }

    public int getIsGPS() {
        return isGPS;
    }

    public String getLanguage() {
        return language;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPhonecode() {
        return phonecode;
    }

    public String getPhonetype() {
        return phonetype;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public int getSysVersion() {
        return sysVersion;
    }

    public String getSystemRealLanguage() {
        return systemRealLanguage;
    }

    public long getTimeDifference() {
        return timeDifference;
    }

    public long getUserid() {
        return userid;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionDetail() {
        return versionDetail;
    }

    public String getWebURL() {
        return webURL;
    }

    /**
     * This boolean getter uses the is prefix, so the bean-style property name is openAccelerate.
     */
    public boolean isOpenAccelerate() {
        return openAccelerate;
    }

    public void setAppURL(String appURL) {
        this.appURL = appURL;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCversion(long cversion) {
        this.cversion = cversion;
    }

    public void setEnvUrl(String envUrl) {
        this.envUrl = envUrl;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setIsGPS(int isGPS) {
        this.isGPS = isGPS;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOpenAccelerate(boolean openAccelerate) {
        this.openAccelerate = openAccelerate;
    }

    public void setPhonecode(String phonecode) {
        this.phonecode = phonecode;
    }

    public void setPhonetype(String phonetype) {
        this.phonetype = phonetype;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setSysVersion(int sysVersion) {
        this.sysVersion = sysVersion;
    }

    public void setSystemRealLanguage(String systemRealLanguage) {
        this.systemRealLanguage = systemRealLanguage;
    }

    public void setTimeDifference(long timeDifference) {
        this.timeDifference = timeDifference;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionDetail(String versionDetail) {
        this.versionDetail = versionDetail;
    }

    public void setWebURL(String webURL) {
        this.webURL = webURL;
    }
}
