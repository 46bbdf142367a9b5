/*
 * Holds a user id and a login token, both set by its only constructor. The class is Serializable,
 * and its fields are public as well as reachable through accessors.
 */
package com.jalmezo.commonmodule.rn.entity;

import java.io.Serializable;

public class RnInfo implements Serializable {
    public long userid;// 用戶id，
    public String loginToken;// Token

    public RnInfo(long userid, String loginToken) {
        this.userid = userid;
        this.loginToken = loginToken;
    }


    public String getLoginToken() {
        return loginToken;
    }

    public long getUserid() {
        return userid;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }
}
