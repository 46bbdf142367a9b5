/*
 * Holds a user id and a bizCode that the constructor reads from a JSON string, and setters let
 * callers replace either value afterwards.
 */
package com.jalmezo.commonmodule.eventbus;

import org.json.JSONObject;

public class EventAvFastMatchEnd {
    private String bizCode;

    private long userid;

    /**
     * optLong and optString give 0 and an empty string when a key is missing; if the string is not
     * valid JSON, the error is only printed and the fields keep their defaults, 0 and null.
     */
    public EventAvFastMatchEnd(String data) {
        try {
            JSONObject dataJ = new JSONObject(data);
            userid = dataJ.optLong("userid");
            bizCode = dataJ.optString("bizCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getBizCode() {
        return bizCode;
    }

    public long getUserid() {
        return userid;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }
}
