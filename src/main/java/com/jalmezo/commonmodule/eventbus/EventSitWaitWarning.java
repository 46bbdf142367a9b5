package com.jalmezo.commonmodule.eventbus;

import org.json.JSONObject;

/**
 * A warning for a host waiting for calls (video message 396): the text and how long to show it.
 */
public class EventSitWaitWarning {

    private String msg;
    private long showTime;

    public EventSitWaitWarning(String content) {
        JSONObject json;
        try {
            json = new JSONObject(content);
        } catch (Exception e) {
            json = new JSONObject();
        }
        msg = json.optString("msg");
        showTime = json.optLong("showTime");
    }

    public String getMsg() {
        return msg;
    }

    public long getShowTime() {
        return showTime;
    }
}
