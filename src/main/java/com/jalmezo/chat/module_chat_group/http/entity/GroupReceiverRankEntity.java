/*
 * Serializable data holder for one user's honor-ranking entry in a room: user id, room id, sex, a
 * numeric deviation, and three display strings, read and written through plain getters and
 * setters.
 */
package com.jalmezo.chat.module_chat_group.http.entity;

import java.io.Serializable;

public class GroupReceiverRankEntity implements Serializable {

    private long activityHonorDeviation;
    private long roomId;
    private int sex;
    private long userid;

    /**
     * The three text fields start as empty strings, so they read as empty text rather than null
     * unless a setter passes null.
     */
    private String activityHonorDesc = "";
    private String activityLink = "";
    private String honorDeviationDesc = "";


    public String getActivityHonorDesc() {
        return activityHonorDesc;
    }

    public long getActivityHonorDeviation() {
        return activityHonorDeviation;
    }

    public String getActivityLink() {
        return activityLink;
    }

    public String getHonorDeviationDesc() {
        return honorDeviationDesc;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getSex() {
        return sex;
    }

    public long getUserid() {
        return userid;
    }

    public void setActivityHonorDesc(String activityHonorDesc) {
        this.activityHonorDesc = activityHonorDesc;
    }

    public void setActivityHonorDeviation(long activityHonorDeviation) {
        this.activityHonorDeviation = activityHonorDeviation;
    }

    public void setActivityLink(String activityLink) {
        this.activityLink = activityLink;
    }

    public void setHonorDeviationDesc(String honorDeviationDesc) {
        this.honorDeviationDesc = honorDeviationDesc;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }
}
