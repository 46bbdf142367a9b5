/*
 * Carries the result of a check made before opening a live room: an error code and description,
 * cover status and URL, title, face-check and game-room flags, and a few counters. Some values sit
 * behind getters and setters, while several others are public fields read and written directly.
 * Only the cover URL getter changes what it returns, mapping a missing value to an empty string.
 */
package com.jalmezo.chat.entity;

import android.text.TextUtils;

public class CheckOpenLiveRoomEntity {

    private int errorCode;
    private String errorDesc;
    private int isCoreWoman;
    private int userCoverStatus;
    /**
     * Public and defaulted to an empty string, but assignment or the setter can still store null;
     * the getter hides that.
     */
    public String userCoverUrl = "";
    private int userid;

    /**
     * These public ints have no accessors and default to 0 until set.
     */
    public int isComplaint;
    public int isUploadedVideoCoverForPartyRoom;

    /**
     * Public although it also has a getter and setter, so both paths reach the same value.
     */
    public int subsidyIntegral = 0;

    /**
     * Starts as an empty string, but the setter can store null and the getter returns it
     * unchanged.
     */
    private String liveRoomTitle = "";

    public int msgId;

    private int isShowGameRoom;
    /**
     * Public with a getter and setter as well; reads through either see the same value.
     */
    public int isNeedFaceCheck;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public int getIsCoreWoman() {
        return isCoreWoman;
    }

    public int getIsNeedFaceCheck() {
        return isNeedFaceCheck;
    }

    public int getIsShowGameRoom() {
        return isShowGameRoom;
    }

    public String getLiveRoomTitle() {
        return liveRoomTitle;
    }

    public int getSubsidyIntegral() {
        return subsidyIntegral;
    }

    public int getUserCoverStatus() {
        return userCoverStatus;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so callers always receive a non-null string.
     */
    public String getUserCoverUrl() {

        return TextUtils.isEmpty(userCoverUrl) ? "" : userCoverUrl;
    }

    public int getUserid() {
        return userid;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public void setIsCoreWoman(int isCoreWoman) {
        this.isCoreWoman = isCoreWoman;
    }

    public void setIsNeedFaceCheck(int isNeedFaceCheck) {
        this.isNeedFaceCheck = isNeedFaceCheck;
    }

    public void setIsShowGameRoom(int isShowGameRoom) {
        this.isShowGameRoom = isShowGameRoom;
    }

    public void setLiveRoomTitle(String liveRoomTitle) {
        this.liveRoomTitle = liveRoomTitle;
    }

    public void setSubsidyIntegral(int subsidyIntegral) {
        this.subsidyIntegral = subsidyIntegral;
    }

    public void setUserCoverStatus(int userCoverStatus) {
        this.userCoverStatus = userCoverStatus;
    }

    public void setUserCoverUrl(String userCoverUrl) {
        this.userCoverUrl = userCoverUrl;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
