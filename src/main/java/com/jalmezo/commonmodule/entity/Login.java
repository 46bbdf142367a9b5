/*
 * Read-only holder of login response data: the fields are private with getters and no setters, so
 * values are filled without calling any of its methods.
 */
package com.jalmezo.commonmodule.entity;

/**
 * 登录实体
 */
public class Login {

    private long userid;
    private String sessionKey;
    private String yxAccount;
    private String yxLoginToken;
    private int sex;
    private int needBindPhone;
    private int defaultNav;
    private String loginToken;

    public long getUserId() {
        return userid;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getYxAccount() {
        return yxAccount;
    }

    public String getYxLoginToken() {
        return yxLoginToken;
    }

    public int getSex() {
        return sex;
    }

    /**
     * True only when needBindPhone is exactly 1; 0 or any other value gives false.
     */
    public boolean isNeedBindPhone() {
        return needBindPhone == 1;
    }

    public int getDefaultNav() {
        return defaultNav;
    }

    public String getLoginToken() {
        return loginToken;
    }

}
