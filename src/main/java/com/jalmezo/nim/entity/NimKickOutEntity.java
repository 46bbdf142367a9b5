/*
 * Accessors over kick-out details: terminal identification, login token and user id. The fields
 * are public, so callers may also set them directly.
 */
package com.jalmezo.nim.entity;

public class NimKickOutEntity {
    public String identification;  //被踢下线的终端标识
    public String loginToken;   //同一登录账号同一终端生成的唯一token
    public long userid ;                      //被踢的账号id

    public String getIdentification() {
        return identification;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public long getUserid() {
        return userid;
    }
}
