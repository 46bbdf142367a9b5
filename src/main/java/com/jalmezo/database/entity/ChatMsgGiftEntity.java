/*
 * Represents a gift chat message. Its Body records the gift (name, image URL, full-screen effect
 * URL, type, id, count) and both sides of the exchange (ids, names, pictures, sex and level
 * codes). It also holds the energy and integral amounts, collective-gift data, a single flag, an
 * official flag, a business code and two display durations. getType ties the type to the effect
 * URL: with no URL the type always reads 0, whatever was stored.
 */
package com.jalmezo.database.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 礼物
 */
public class ChatMsgGiftEntity extends ChatMsgEntity<ChatMsgGiftEntity.Body> {

    public static class Body implements Serializable {
        public String giftName;
        public String giftUrl;
        public String giftSpecialEffectUrlFullScreen;
        /**
         * The raw stored value; read it through getType, which hides it whenever the full-screen
         * effect URL is null or empty.
         */
        public int type;
        public long giftid;
        public long from;
        public long to;
        /**
         * fromSex and fromVLevel, like toSex, toVLevel and isOfficial below, have no getters or
         * setters, so code reads and writes them as fields.
         */
        public int fromSex;
        public int fromVLevel;
        /**
         * The Body keeps its own sender name and picture, apart from the fromNickName and
         * fromUserPic fields of the enclosing message. Nothing here keeps the two in sync.
         */
        public String fromNickName;
        public String fromUserPic;
        public long energy_consume;
        /**
         * Give and recharge amounts come in energy and integral pairs. All are long and start at 0
         * until set.
         */
        public long giveEnergy;
        public long giveIntegral;
        public long rechargeEnergy;
        public long rechargeIntegral;
        public int giftCount;
        public String bizCode;
        /**
         * An int flag rather than a boolean. Its accessors are getIsCollectiveGift and
         * setIsCollectiveGift.
         */
        public int isCollectiveGift;
        public int collectiveGiftUnOpendCount;
        /**
         * A boolean whose accessors are isSingle() and setSingle(), not getIsSingle or
         * setIsSingle.
         */
        public boolean isSingle;

        /**
         * Both durations start at 3 and keep that value unless their setters are called.
         */
        public int streamerTime = 3;
        public int shakeTime = 3;
        public String toNickName;
        public String toUserPic;
        public int toSex;
        public int toVLevel;
        public int isOfficial;

        public String getBizCode() {
            return bizCode;
        }

        public int getCollectiveGiftUnOpendCount() {
            return collectiveGiftUnOpendCount;
        }

        public long getEnergy_consume() {
            return energy_consume;
        }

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

        public int getIsCollectiveGift() {
            return isCollectiveGift;
        }

        public long getRechargeEnergy() {
            return rechargeEnergy;
        }

        public long getRechargeIntegral() {
            return rechargeIntegral;
        }

        public int getShakeTime() {
            return shakeTime;
        }

        public int getStreamerTime() {
            return streamerTime;
        }

        public long getTo() {
            return to;
        }

        public String getToNickName() {
            return toNickName;
        }

        public String getToUserPic() {
            return toUserPic;
        }

        /**
         * TextUtils.isEmpty treats null and "" alike. For example, with type 2 and an empty or
         * null effect URL this returns 0; with any non-empty URL it returns 2.
         */
        public int getType() {
            if (TextUtils.isEmpty(giftSpecialEffectUrlFullScreen)) {
                return 0;
            } else {
                return type;
            }
        }

        public boolean isSingle() {
            return isSingle;
        }

        public void setBizCode(String bizCode) {
            this.bizCode = bizCode;
        }

        public void setCollectiveGiftUnOpendCount(int collectiveGiftUnOpendCount) {
            this.collectiveGiftUnOpendCount = collectiveGiftUnOpendCount;
        }

        public void setEnergy_consume(long energy_consume) {
            this.energy_consume = energy_consume;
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

        public void setIsCollectiveGift(int isCollectiveGift) {
            this.isCollectiveGift = isCollectiveGift;
        }

        public void setRechargeEnergy(long rechargeEnergy) {
            this.rechargeEnergy = rechargeEnergy;
        }

        public void setRechargeIntegral(long rechargeIntegral) {
            this.rechargeIntegral = rechargeIntegral;
        }

        public void setShakeTime(int shakeTime) {
            this.shakeTime = shakeTime;
        }

        /**
         * The parameter is named single, but it writes the isSingle field.
         */
        public void setSingle(boolean single) {
            isSingle = single;
        }

        public void setStreamerTime(int streamerTime) {
            this.streamerTime = streamerTime;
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
}
