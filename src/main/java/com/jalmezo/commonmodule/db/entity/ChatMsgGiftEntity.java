/*
 * Chat message for a gift. The body records who sent it to whom (IDs, names, pictures, levels,
 * sex, visitor flags), which gift and how many, the integral and energy amounts given and
 * recharged, and display settings for shake, streamer, SVG and full-screen effects. It also
 * carries collective-gift counters, two custom-info lists, a send result and a naming-user record.
 * Most members are public fields that also have accessors, so the same value can be reached either
 * way. getType, isGiftSvgSwitch and the full-screen effect accessors add logic or logging on top
 * of the raw fields.
 */
package com.jalmezo.commonmodule.db.entity;

import android.text.TextUtils;
import android.util.Log;

import com.jalmezo.commonmodule.custom.model.CustomGiftExInfo;
import com.jalmezo.commonmodule.custom.model.ServerGiftExInfo;
import com.jalmezo.commonmodule.entity.DynamicResource;
import com.jalmezo.commonmodule.entity.GiftSendResult;
import com.jalmezo.commonmodule.entity.honorwall.NamingUserInfo;

import java.io.Serializable;
import java.util.List;

public class ChatMsgGiftEntity extends ChatMsgEntity<ChatMsgGiftEntity.Body>{


    public static class Body implements Serializable {
        public String giftUrl;
        /**
         * Given amounts are stored apart from the recharge amounts further down. Nothing in this
         * class derives one from the other.
         */
        public long giveIntegral;
        public long giveEnergy;
        public String toNickName;
        public String fromNickName;
        public String toUserPic;
        public String fromUserPic;
        public int toVLevel;
        public int fromVLevel;
        public long from;
        /**
         * Visitor flags for both sender and receiver default to 0 until set.
         */
        public int fromIsVisitor = 0;
        public long to;
        public int toIsVisitor = 0;
        public int fromSex;
        public int toSex;
        public String giftName;
        public int giftCount;
        public long giftid;
        /**
         * Unlike its neighbours this field is private, so outside code reaches it only through
         * getDynamicResource and setDynamicResource.
         */
        private DynamicResource dynamicResource;
        public long rechargeEnergy;
        public long rechargeIntegral;

        public int isCollectiveGift;// 集体送礼是否开启 可用值:0, 1
        public int collectiveGiftUnOpendCount;// 集体未开的礼物数量
        /**
         * shakeTime starts at 0 and streamerTime at 3. Their setters overwrite these defaults with
         * any value, with no range check.
         */
        public int shakeTime = 0;
        public int streamerTime = 3;
        /**
         * Raw value. getType returns it only when a full-screen effect URL is present.
         */
        public int type;

        /**
         * currentLevel defaults to 1 rather than 0.
         */
        public int currentLevel = 1;
        /**
         * The rank label and link start as empty strings, but their setters accept null.
         */
        private String countryMonthlyRankLabel = "";
        private String countryMonthlyRankLink = "";
        public String giftSvg;
        public long energy_consume;
        public int currentVipLevel;
        /**
         * giftExInfoList holds CustomGiftExInfo entries while chooseCustonInfo holds
         * ServerGiftExInfo entries. The two lists are set and read independently.
         */
        public List<CustomGiftExInfo> giftExInfoList;
        public GiftSendResult mGiftSendResult;
        public int giverFlowingShow;
        //1：显示，0：不显示
        public int giftSvgSwitch;
        public int isSVipMystery = 0;
        public String giftSpecialEffectUrlFullScreenPag;
        public String bizCode;
        public boolean isSingle;
        public int isOfficial;
        public List<ServerGiftExInfo> chooseCustonInfo;
        public NamingUserInfo namingUserInfo;

        /**
         * Package-private and separate from ChatMsgEntity's own strangerFlag. Setting one does not
         * change the other.
         */
        int strangerFlag;


        public DynamicResource getDynamicResource() {
            return dynamicResource;
        }

        public void setDynamicResource(DynamicResource dynamicResource) {
            this.dynamicResource = dynamicResource;
        }

        public String getBizCode() {
            return bizCode;
        }

        public int getShakeTime() {
            return shakeTime;
        }

        public int getStreamerTime() {
            return streamerTime;
        }

        public GiftSendResult getGiftSendResult() {
            return mGiftSendResult;
        }

        public void setGiftSendResult(GiftSendResult giftSendResult) {
            mGiftSendResult = giftSendResult;
        }

        public int getCollectiveGiftUnOpendCount() {
            return collectiveGiftUnOpendCount;
        }

        public void setCollectiveGiftUnOpendCount(int collectiveGiftUnOpendCount) {
            this.collectiveGiftUnOpendCount = collectiveGiftUnOpendCount;
        }

        public String getCountryMonthlyRankLabel() {
            return countryMonthlyRankLabel;
        }

        public String getCountryMonthlyRankLink() {
            return countryMonthlyRankLink;
        }

        public boolean isSingle() {
            return isSingle;
        }

        public void setSingle(boolean single) {
            isSingle = single;
        }

        public int getType() {
            // With giftSpecialEffectUrlFullScreenPag null or empty the result is 0, whatever type
            // holds. For example, type 2 with an empty URL yields 0, and with a non-empty URL
            // yields 2. The field is read directly here, so this check does not go through the
            // logging getter.
            if (TextUtils.isEmpty(giftSpecialEffectUrlFullScreenPag)){
                return 0;
            }
            return type;
        }

        public long getRechargeEnergy() {
            return rechargeEnergy;
        }

        public void setRechargeEnergy(long rechargeEnergy) {
            this.rechargeEnergy = rechargeEnergy;
        }

        public long getRechargeIntegral() {
            return rechargeIntegral;
        }

        public void setRechargeIntegral(long rechargeIntegral) {
            this.rechargeIntegral = rechargeIntegral;
        }

        public void setStreamerTime(int streamerTime) {
            this.streamerTime = streamerTime;
        }

        public int getIsCollectiveGift() {
            return isCollectiveGift;
        }

        public void setIsCollectiveGift(int isCollectiveGift) {
            this.isCollectiveGift = isCollectiveGift;
        }

        public void setShakeTime(int shakeTime) {
            this.shakeTime = shakeTime;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getGiftUrl() {
            return giftUrl;
        }

        public void setGiftUrl(String giftUrl) {
            this.giftUrl = giftUrl;
        }

        public long getGiveIntegral() {
            return giveIntegral;
        }

        public void setGiveIntegral(long giveIntegral) {
            this.giveIntegral = giveIntegral;
        }

        public long getGiveEnergy() {
            return giveEnergy;
        }

        public void setGiveEnergy(long giveEnergy) {
            this.giveEnergy = giveEnergy;
        }

        public String getToNickName() {
            return toNickName;
        }

        public void setToNickName(String toNickName) {
            this.toNickName = toNickName;
        }

        public String getFromNickName() {
            return fromNickName;
        }

        public void setFromNickName(String fromNickName) {
            this.fromNickName = fromNickName;
        }

        public String getToUserPic() {
            return toUserPic;
        }

        public void setToUserPic(String toUserPic) {
            this.toUserPic = toUserPic;
        }

        public String getFromUserPic() {
            return fromUserPic;
        }

        public void setFromUserPic(String fromUserPic) {
            this.fromUserPic = fromUserPic;
        }

        public long getFrom() {
            return from;
        }

        public void setFrom(long from) {
            this.from = from;
        }

        public int getFromIsVisitor() {
            return fromIsVisitor;
        }

        public void setFromIsVisitor(int fromIsVisitor) {
            this.fromIsVisitor = fromIsVisitor;
        }

        public long getTo() {
            return to;
        }

        public void setTo(long to) {
            this.to = to;
        }

        public int getToIsVisitor() {
            return toIsVisitor;
        }

        public void setToIsVisitor(int toIsVisitor) {
            this.toIsVisitor = toIsVisitor;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public int getGiftCount() {
            return giftCount;
        }

        public void setGiftCount(int giftCount) {
            this.giftCount = giftCount;
        }

        public long getGiftid() {
            return giftid;
        }

        public void setGiftid(long giftid) {
            this.giftid = giftid;
        }

        public void setCurrentLevel(int currentLevel) {
            this.currentLevel = currentLevel;
        }

        public int getCurrentLevel() {
            return currentLevel;
        }

        public void setCountryMonthlyRankLabel(String countryMonthlyRankLabel) {
            this.countryMonthlyRankLabel = countryMonthlyRankLabel;
        }

        public void setCountryMonthlyRankLink(String countryMonthlyRankLink) {
            this.countryMonthlyRankLink = countryMonthlyRankLink;
        }

        public String getGiftSvg() {
            return giftSvg;
        }

        public void setGiftSvg(String giftSvg) {
            this.giftSvg = giftSvg;
        }

        public long getEnergy_consume() {
            return energy_consume;
        }

        public void setEnergy_consume(long energy_consume) {
            this.energy_consume = energy_consume;
        }

        public List<CustomGiftExInfo> getGiftExInfoList() {
            return giftExInfoList;
        }

        public void setGiftExInfoList(List<CustomGiftExInfo> giftExInfoList) {
            this.giftExInfoList = giftExInfoList;
        }

        /**
         * True only for exactly 1. Both 0 and any other value, such as 2, read as false.
         */
        public boolean isGiftSvgSwitch() {
            return giftSvgSwitch == 1;
        }

        public int getGiftSvgSwitch() {
            return giftSvgSwitch;
        }

        public void setGiftSvgSwitch(int giftSvgSwitch) {
            this.giftSvgSwitch = giftSvgSwitch;
        }

        public String getGiftSpecialEffectUrlFullScreenPag() {
            // Logs at verbose level on every read, so each call adds a log line.
            Log.v("ChatMsgGiftEntity","getGiftSpecialEffectUrlFullScreen = "+giftSpecialEffectUrlFullScreenPag);
            return giftSpecialEffectUrlFullScreenPag;
        }

        public void setGiftSpecialEffectUrlFullScreenPag(String giftSpecialEffectUrlFullScreenPag) {
            // Logs the incoming value, null included, before storing it.
            Log.v("ChatMsgGiftEntity","setGiftSpecialEffectUrlFullScreen = "+giftSpecialEffectUrlFullScreenPag);
            this.giftSpecialEffectUrlFullScreenPag = giftSpecialEffectUrlFullScreenPag;
        }

        public void setBizCode(String bizCode) {
            this.bizCode = bizCode;
        }

        public int getIsOfficial() {
            return isOfficial;
        }

        public void setIsOfficial(int isOfficial) {
            this.isOfficial = isOfficial;
        }

        public List<ServerGiftExInfo> getChooseCustonInfo() {
            return chooseCustonInfo;
        }

        public void setChooseCustonInfo(
                List<ServerGiftExInfo> chooseCustonInfo) {
            this.chooseCustonInfo = chooseCustonInfo;
        }

        /**
         * There is no matching setter. namingUserInfo is public, so it is assigned through the
         * field itself.
         */
        public NamingUserInfo getNamingUserInfo() {
            return namingUserInfo;
        }

        public int getStrangerFlag() {
            return strangerFlag;
        }

        public void setStrangerFlag(int strangerFlag) {
            this.strangerFlag = strangerFlag;
        }
    }
}
