/*
 * Serializable record of a gift event, carrying sender and recipient identity, gift details, the
 * room, a result code and winEnergy. Every field is public, and most have a getter and setter that
 * only read or write it. fromSex, fromVLevel, receiveUserId and bizCode have no accessors and are
 * reached only through the fields.
 */
package com.jalmezo.database.entity;

import java.io.Serializable;

public class ChatNimLuckyEntity implements Serializable {
    public int code;

    public long from;

    public String fromNickName;

    public int fromSex;

    public String fromUserPic;

    public int fromVLevel;

    public int giftCount;

    public String giftName;

    /**
     * The accessors are spelled getGiftid and setGiftid, matching the field, so the bean property
     * is giftid rather than giftId.
     */
    public long giftid;

    public int giftType;

    public String giftUrl;

    /**
     * The accessors are isSingle and setSingle, so JavaBeans introspection names this property
     * single, while tools that read fields see isSingle.
     */
    public boolean isSingle;

    /**
     * Kept apart from to, and nothing in this class links the two values; each must be set on its
     * own.
     */
    public long receiveUserId;
    public long roomId;
    public long to;

    public String toNickName;

    public String toUserPic;

    /**
     * Stored as text rather than a number, so any arithmetic on it needs the caller to parse it
     * first.
     */
    public String winEnergy;

    public String bizCode;
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getFrom() {
        return from;
    }

    public void setFrom(long from) {
        this.from = from;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public String getFromUserPic() {
        return fromUserPic;
    }

    public void setFromUserPic(String fromUserPic) {
        this.fromUserPic = fromUserPic;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public long getGiftid() {
        return giftid;
    }

    public void setGiftid(long giftid) {
        this.giftid = giftid;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getTo() {
        return to;
    }

    public void setTo(long to) {
        this.to = to;
    }

    public String getToNickName() {
        return toNickName;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public String getToUserPic() {
        return toUserPic;
    }

    public void setToUserPic(String toUserPic) {
        this.toUserPic = toUserPic;
    }

    public String getWinEnergy() {
        return winEnergy;
    }

    public void setWinEnergy(String winEnergy) {
        this.winEnergy = winEnergy;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }
}
