/*
 * Holds one gift message. It carries the sender and receiver ids with their nicknames and
 * pictures, the gift's id, name, image URL and full-screen effect URL, how many were sent, the
 * room id, and four recharge and give amounts. Every field is public and also has a plain getter
 * and setter. None of them checks or changes the value, so numbers stay 0 and strings null until
 * set. getFrom and getTo override the base type, so code that holds this as a NimBaseEntity reads
 * the sender and receiver ids from these fields.
 */
package com.jalmezo.nim.entity;

public class NImGiftEntity extends NimBaseEntity {

    /**
     * Sender id, returned through the overriding getFrom.
     */
    public long from;
    /**
     * Receiver id, returned through the overriding getTo.
     */
    public long to;
    /**
     * Not interpreted here; whatever value is set is returned unchanged by getType.
     */
    public int type;
    //礼物ID
    public long giftid;
    //礼物名称
    public String giftName;
    //礼物地址
    public String giftUrl;
    //礼物全屏特效地址
    public String giftSpecialEffectUrlFullScreen;
    //礼物个数
    public int giftCount;
    //房间id
    public long roomId;

    public String fromNickName;
    public String fromUserPic;

    public String toNickName;
    public String toUserPic;

    /**
     * The four amounts are longs that default to 0. Nothing here relates them to one another or to
     * giftCount.
     */
    public long rechargeEnergy;
    public long rechargeIntegral;
    public long giveEnergy;
    public long giveIntegral;

    /**
     * Overrides the base getter, so generic message handling reads this object's sender from the
     * from field.
     */
    @Override
    public long getFrom() {
        return from;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public String getFromUserPic() {
        return fromUserPic;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftSpecialEffectUrlFullScreen() {
        return giftSpecialEffectUrlFullScreen;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public long getGiftid() {
        return giftid;
    }

    public long getGiveEnergy() {
        return giveEnergy;
    }

    public long getGiveIntegral() {
        return giveIntegral;
    }

    public long getRechargeEnergy() {
        return rechargeEnergy;
    }

    public long getRechargeIntegral() {
        return rechargeIntegral;
    }

    public long getRoomId() {
        return roomId;
    }

    /**
     * Overrides the base getter, so the receiver id reaches code that only knows NimBaseEntity.
     */
    @Override
    public long getTo() {
        return to;
    }

    public String getToNickName() {
        return toNickName;
    }

    public String getToUserPic() {
        return toUserPic;
    }

    public int getType() {
        return type;
    }

    public void setFrom(long from) {
        this.from = from;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public void setFromUserPic(String fromUserPic) {
        this.fromUserPic = fromUserPic;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftSpecialEffectUrlFullScreen(String giftSpecialEffectUrlFullScreen) {
        this.giftSpecialEffectUrlFullScreen = giftSpecialEffectUrlFullScreen;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setGiftid(long giftid) {
        this.giftid = giftid;
    }

    public void setGiveEnergy(long giveEnergy) {
        this.giveEnergy = giveEnergy;
    }

    public void setGiveIntegral(long giveIntegral) {
        this.giveIntegral = giveIntegral;
    }

    public void setRechargeEnergy(long rechargeEnergy) {
        this.rechargeEnergy = rechargeEnergy;
    }

    public void setRechargeIntegral(long rechargeIntegral) {
        this.rechargeIntegral = rechargeIntegral;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setTo(long to) {
        this.to = to;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public void setToUserPic(String toUserPic) {
        this.toUserPic = toUserPic;
    }

    public void setType(int type) {
        this.type = type;
    }

}
