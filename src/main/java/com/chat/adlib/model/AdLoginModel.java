/*
 * Plain holder for the user and app details passed to AdLibManager.jumpAdListPage, which copies
 * the app key and token out of it. All fields are public, so they can be set directly as well as
 * through the setters. ctype and ip have no accessors and are left at zero and null by both
 * constructors.
 */
package com.chat.adlib.model;

public class AdLoginModel {
    public int countryNo;
    public String userId;
    public String userName;
    public String userPortrait;
    public String deviceId;
    public String appKey;
    public String appToken;
    public int ctype;
    public String ip;

    /**
     * AdLibManager.getAdLoginModel uses this when no model was stored, which gives null strings
     * and a zero country number.
     */
    public AdLoginModel() {
    }

    /**
     * Mind the argument order: countryNo comes fourth, between userPortrait and deviceId, and
     * appKey and appToken come last.
     */
    public AdLoginModel(String userId, String userName, String userPortrait, int countryNo, String deviceId, String appKey, String appToken) {
        this.userId = userId;
        this.userName = userName;
        this.userPortrait = userPortrait;
        this.countryNo = countryNo;
        this.deviceId = deviceId;
        this.appKey = appKey;
        this.appToken = appToken;
    }


    public String getAppKey() {
        return appKey;
    }

    public String getAppToken() {
        return appToken;
    }

    public int getCountryNo() {
        return countryNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public void setCountryNo(int countryNo) {
        this.countryNo = countryNo;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }
}
