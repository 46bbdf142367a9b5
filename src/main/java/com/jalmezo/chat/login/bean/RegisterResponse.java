/*
 * Holds what a registration call returns: a login token, the user's id, mobile number, nickname
 * and a type code, each with a getter and setter, plus a registerJump value.
 */
package com.jalmezo.chat.login.bean;

public class RegisterResponse {
    private String loginToken;
    private String mobile;
    private String nickName;
    /**
     * Public and without accessors, so callers read and write it directly; it stays 0 until set.
     */
    public int registerJump;
    private int type;
    private long userid;

    public String getLoginToken() {
        return this.loginToken;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getNickName() {
        return this.nickName;
    }

    public int getType() {
        return this.type;
    }

    public long getUserid() {
        return this.userid;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }
}
