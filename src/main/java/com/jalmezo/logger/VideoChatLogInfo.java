/*
 * Collects call details through chained setters: session, caller and answerer uids, info text and
 * process. toString serializes the object to JSON with Gson, ready to use as log text.
 */
package com.jalmezo.logger;

import com.blankj.utilcode.util.GsonUtils;

import prefs.PreferenceUtil;

public class VideoChatLogInfo {

    private long sessionID;
    private long callUid;
    private long answerUid;
    private String info;
    private long time;
    private String process;


    public long getSessionID() {
        return sessionID;
    }

    public VideoChatLogInfo setSessionID(long sessionID) {
        this.sessionID = sessionID;
        return this;
    }

    public VideoChatLogInfo setCallUid(long callUid) {
        this.callUid = callUid;
        return this;
    }

    public VideoChatLogInfo setAnswerUid(long answerUid) {
        this.answerUid = answerUid;
        return this;
    }

    public VideoChatLogInfo setInfo(String info) {
        this.info = info;
        return this;
    }

    public VideoChatLogInfo setProcess(String process) {
        this.process = process;
        return this;
    }

    /**
     * The time argument is overwritten before use. The stored time is the current clock in
     * milliseconds plus the saved "time_difference" preference multiplied by 1000, with 0 as the
     * default. For example, a difference of 5 at clock 1000 stores 6000.
     */
    public VideoChatLogInfo setTime(long time) {
        long currentTimeMillis = System.currentTimeMillis();
        time = PreferenceUtil.getLong("time_difference", 0L) * 1000L;
        this.time = currentTimeMillis + time;
        return this;
    }

    @Override
    public String toString() {
        return GsonUtils.toJson(this);
    }
}
