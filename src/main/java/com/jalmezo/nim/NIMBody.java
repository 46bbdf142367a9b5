package com.jalmezo.nim;

/**
 * The body of every custom IM message: type picks the dispatcher, code the kind of message within
 * it, and param carries the kind's own JSON.
 */
public class NIMBody {
    public int type;
    public int code;
    public String msgId;
    public String param;
    public long timestamp;

    public int getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
