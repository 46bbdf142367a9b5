/*
 * Builds a snapshot of the current user, device, app version, location and server environment, and
 * turns it into JSON for sending along with requests or pages. getPageBaskInfo delegates to
 * getPageBaskInfoObject, which reads every value fresh on each call from the User singleton,
 * stored preferences, device helpers and the static AppEnvironment settings, so the result always
 * reflects state at the moment of the call. getChannelCode and getAppType are standalone lookups
 * that prefer a stored value and fall back to a build-time default.
 */
package com.jalmezo.commonmodule.entity;

import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.manager.MetaDataHelper;
import com.jalmezo.commonmodule.permission.CMPermissionUtils;
import com.jalmezo.commonmodule.util.DeviceInfoUtil;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.LanguageUtil;
import com.jalmezo.commonmodule.util.ShuMeiUtils;

import environment.AppEnvironment;

import prefs.PreferenceUtil;

public class PageBaskInfo {
    private long userid;//用户id
    private String phonecode;
    private String phonetype;//手机类型（小米，oppo，vivo或者是iPhone X2X）
    private String identification;//手机唯一标识（UUID）
    private double latitude;//当前定位纬度
    private double longitude;//当前定位经度
    private String language;//当前app语言
    private String version;//当前客户端版本
    private long cversion;//当前客户端版本code
    private String versionDetail;//版本详情
    private String sessionKey;//用户请求身份凭证
    private String channel;//渠道名
    private long timeDifference;//时间差
    /**
     * Holds "online", "test" or "api2", or stays null when the current environment is none of
     * those three.
     */
    private String envUrl;//环境地址

    private int isGPS; // 是否获取到定位权限
    private String systemRealLanguage;//当前系统语言
    private boolean openAccelerate; // 是否开启加速
    private int sysVersion; // 系统版本
    private String appURL; // app 连接 url
    private String webURL; // webView 连接 url
    private String idfaShuMei;//数美设备指纹
    private String loginToken;//登录token

    /**
     * Each call builds a new snapshot, so nothing is cached between calls and changes such as a
     * new login or session key show up on the next call.
     */
    public static String getPageBaskInfo() {
        PageBaskInfo pageBaskInfo = getPageBaskInfoObject();
        return JsonUtil.getInstance().toJsonString(pageBaskInfo);
    }

    public static PageBaskInfo getPageBaskInfoObject() {
        PageBaskInfo pageBaskInfo = new PageBaskInfo();
        // User.get() creates the singleton from preferences on first use, and its userId is -1
        // when no one is logged in.
        pageBaskInfo.setUserid(User.get().getUserId());
        // getPhonecode has a side effect: when the stored code is empty it first generates the
        // device unique ID and persists it as the phone code.
        pageBaskInfo.setPhonecode(User.get().getPhonecode());
        pageBaskInfo.setPhonetype(DeviceUtils.getModel());
        pageBaskInfo.setIdentification(DeviceInfoUtil.getUniqueID());
        // Coordinates are kept as strings, so a missing key gives "0.0" and parses to 0.0. A
        // stored value that is not a number makes Double.parseDouble throw NumberFormatException,
        // and the whole snapshot fails.
        pageBaskInfo.setLatitude(Double.parseDouble(PreferenceUtil.getString(User.LATITUDE, "0.0")));
        pageBaskInfo.setLongitude(Double.parseDouble(PreferenceUtil.getString(User.LONGITUDE, "0.0")));
        pageBaskInfo.setLanguage(LanguageUtil.getLanguage());
        pageBaskInfo.setVersion(DeviceInfoUtil.getVersionName(Utils.getApp()));
        pageBaskInfo.setCversion(DeviceInfoUtil.getVersionCode(Utils.getApp()));
        pageBaskInfo.setVersionDetail("991");
        pageBaskInfo.setSessionKey(User.get().getSessionKey());
        // The stored offset is negated before it is sent. For example, a stored 1500 is sent as
        // -1500, and a missing key gives 0.
        pageBaskInfo.setTimeDifference(-PreferenceUtil.getLong("time_difference", 0L));
        pageBaskInfo.setChannel(getChannelCode());
        // Location permission is sent as 1 when granted and 0 otherwise, not as a boolean.
        pageBaskInfo.setIsGPS(CMPermissionUtils.isLocationPermissionGranted(Utils.getApp())
                ? 1 : 0);
        pageBaskInfo.setSystemRealLanguage(LanguageUtil.getSystemLocalLanguage());

        // Environments are compared with ==. Any environment other than these three leaves envUrl
        // unset.
        if (AppEnvironment.currentEnv == AppEnvironment.envOnline) {
            pageBaskInfo.setEnvUrl("online");
        } else if (AppEnvironment.currentEnv == AppEnvironment.envTest) {
            pageBaskInfo.setEnvUrl("test");
        } else if (AppEnvironment.currentEnv == AppEnvironment.envApi2) {
            pageBaskInfo.setEnvUrl("api2");
        }

        pageBaskInfo.setOpenAccelerate(AppEnvironment.openAccelerate);
        pageBaskInfo.setSysVersion(Build.VERSION.SDK_INT);
        // Both the app URL and the web URL take the same base URL.
        pageBaskInfo.setAppURL(AppEnvironment.getBaseUrl());
        pageBaskInfo.setWebURL(AppEnvironment.getBaseUrl());
        pageBaskInfo.setIdfaShuMei(ShuMeiUtils.getDeviceId());
        pageBaskInfo.setLoginToken(User.get().getLoginToken());
        return pageBaskInfo;
    }

    /**
     * A channel saved under "channel" wins. Only when it is absent (null) does the manifest
     * meta-data value get used, so a stored empty string is returned as it is.
     */
    public static String getChannelCode() {
        String channel = SPUtils.getInstance().getString("channel", null);
        if (channel == null) {
            channel = MetaDataHelper.getMetaDataString(Utils.getApp(), "UMENG_CHANNEL");
        }
        return channel;
    }

    /**
     * The stored app type is used only when the version code it was saved for equals the installed
     * version code. For example, stored 120 with installed 120 gives the stored type, or the
     * default if that key is missing. After an upgrade to 121 the default is used, so a setting
     * saved for an older build is ignored.
     */
    public static String getAppType() {
        String appType;
        long newVersionCode = PreferenceUtil.getLong("version_config_new_version_code", 0L);
        if (newVersionCode == DeviceInfoUtil.getVersionCode(BaseApplication.getInstance())) {
            appType = PreferenceUtil.getString("version_config_new_app_type", AppEnvironment.defaultAppType);
        } else {
            appType = AppEnvironment.defaultAppType;
        }
        return appType;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getPhonecode() {
        return phonecode;
    }

    public void setPhonecode(String phonecode) {
        this.phonecode = phonecode;
    }

    public String getPhonetype() {
        return phonetype;
    }

    public void setPhonetype(String phonetype) {
        this.phonetype = phonetype;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public long getCversion() {
        return cversion;
    }

    public void setCversion(long cversion) {
        this.cversion = cversion;
    }

    public String getVersionDetail() {
        return versionDetail;
    }

    public void setVersionDetail(String versionDetail) {
        this.versionDetail = versionDetail;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public long getTimeDifference() {
        return timeDifference;
    }

    public void setTimeDifference(long timeDifference) {
        this.timeDifference = timeDifference;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getEnvUrl() {
        return envUrl;
    }

    public void setEnvUrl(String envUrl) {
        this.envUrl = envUrl;
    }


    /**
     * 1 when location permission was granted, 0 otherwise, as set in getPageBaskInfoObject.
     */
    public int getIsGPS() {
        return isGPS;
    }

    public void setIsGPS(int GPS) {
        isGPS = GPS;
    }

    public String getSystemRealLanguage() {
        return systemRealLanguage;
    }

    public void setSystemRealLanguage(String systemRealLanguage) {
        this.systemRealLanguage = systemRealLanguage;
    }


    public boolean isOpenAccelerate() {
        return openAccelerate;
    }

    public void setOpenAccelerate(boolean openAccelerate) {
        this.openAccelerate = openAccelerate;
    }

    public int getSysVersion() {
        return sysVersion;
    }

    public void setSysVersion(int sysVersion) {
        this.sysVersion = sysVersion;
    }

    public String getAppURL() {
        return appURL;
    }

    public void setAppURL(String appURL) {
        this.appURL = appURL;
    }

    public String getWebURL() {
        return webURL;
    }

    public void setWebURL(String webURL) {
        this.webURL = webURL;
    }

    public String getIdfaShuMei() {
        return idfaShuMei;
    }

    public void setIdfaShuMei(String idfaShuMei) {
        this.idfaShuMei = idfaShuMei;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }
}
