/*
 * Result of a face-detection report between two users, built from a status code and a JSON
 * message. The constructor stores the code, then reads the sender and receiver ids, a sid and the
 * two overlay flags from the message. Setters allow later changes.
 */
package com.jalmezo.commonmodule.eventbus;

import org.json.JSONException;
import org.json.JSONObject;

public class EventFaceDect {
    private long toId;  // 接收方用户 id
    private long fromId; // 上报方的用户 id
    private int code;    // 为 0 时表示本端人脸检测成功，-1 时表示人脸检测失败。
    private int fromUserShowOverlay;//是否显示效果
    private int toUserShowOverlay;//是否显示效果
    private long sid;

    /**
     * The keys from and to fill fromId and toId, while sid and both overlay flags use their own
     * names; missing keys read as 0.
     */
    public EventFaceDect(int code,String msg){
        this.code = code;
        try {
            JSONObject dataJ = new JSONObject(msg);
            fromId = dataJ.optLong("from");
            toId = dataJ.optLong("to");
            sid = dataJ.optLong("sid");
            fromUserShowOverlay = dataJ.optInt("fromUserShowOverlay");
            toUserShowOverlay = dataJ.optInt("toUserShowOverlay");
        } catch (JSONException e) {
            e.printStackTrace();
            // Invalid JSON overrides the code the caller passed: new EventFaceDect(0, "oops") ends
            // with code -1 and every id and flag at 0.
            this.code=-1;
        }
    }

    public int getCode() {
        return code;
    }

    public long getFromId() {
        return fromId;
    }

    public int getFromUserShowOverlay() {
        return fromUserShowOverlay;
    }

    public long getSid() {
        return sid;
    }

    public long getToId() {
        return toId;
    }

    public int getToUserShowOverlay() {
        return toUserShowOverlay;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFromId(long fromId) {
        this.fromId = fromId;
    }

    public void setFromUserShowOverlay(int fromUserShowOverlay) {
        this.fromUserShowOverlay = fromUserShowOverlay;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public void setToId(long toId) {
        this.toId = toId;
    }

    public void setToUserShowOverlay(int toUserShowOverlay) {
        this.toUserShowOverlay = toUserShowOverlay;
    }
}
