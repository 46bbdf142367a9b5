package com.jalmezo.commonmodule.entity;

import com.jalmezo.commonmodule.custom.model.CustomGiftExInfo;

import java.io.Serializable;
import java.util.List;

/**
 * A gift of the gift board: price (energy_consume), pictures and effects, how it shows in a room, level and limited-quantity rules.
 */
public class GiftListItem implements Serializable {

    public long giftid;
    public String giftname;
    public int type;
    public String pic_url;
    public String extend_pic_url;
    public int energy_consume;
    public int count;
    public int currentLevel;
    public int streamerTime;
    public int shakeTime;
    public int isCollectiveGift;
    public String giftSvg;
    public int giftSvgSwitch;
    public String giftSpecialEffectUrlFullScreen;
    public String giftSpecialEffectUrlFullScreenPag;
    public String giftListGifImgUrlPag;
    public String customizedPag;
    public boolean isCustomized;
    public boolean isSpecialGift;
    public int isBigWin;
    public String descr;
    public String descrBigWin;
    public String descrLinkUrl;
    public int descrLinkType;
    public int descrLinkTypeBigWin;
    public String groupBlushCounts;
    public int groupBlushSelected;
    public int isLevGift;
    public int userLevLimit;
    public boolean isUpgradeGift;
    public int distanceUpgrade;
    public boolean isSelect;
    public int isLimitedQuantity;
    public int limitedQuantityStatus;
    public int limitedQuantityLeftCount;
    public int limitedQuantityTotalCount;
    public long limitedQuantityCountdownTime;
    /** The extras of a customized gift (CustomGiftExInfoProvider); they hold bitmaps, so they are not serialized. */
    public transient List<CustomGiftExInfo> customGiftExInfoList;

    public List<CustomGiftExInfo> getCustomGiftExInfoList() {
        return customGiftExInfoList;
    }

    public void setCustomGiftExInfoList(List<CustomGiftExInfo> customGiftExInfoList) {
        this.customGiftExInfoList = customGiftExInfoList;
    }

    public String getDescr() {
        return descr;
    }

    public String getDescrBigWin() {
        return descrBigWin;
    }

    public long getGiftid() {
        return giftid;
    }

    public void setGiftid(long giftid) {
        this.giftid = giftid;
    }

    public String getGiftname() {
        return giftname;
    }

    public void setGiftname(String giftname) {
        this.giftname = giftname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getExtend_pic_url() {
        return extend_pic_url;
    }

    public void setExtend_pic_url(String extend_pic_url) {
        this.extend_pic_url = extend_pic_url;
    }

    public int getEnergy_consume() {
        return energy_consume;
    }

    public void setEnergy_consume(int energy_consume) {
        this.energy_consume = energy_consume;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public int getStreamerTime() {
        return streamerTime;
    }

    public void setStreamerTime(int streamerTime) {
        this.streamerTime = streamerTime;
    }

    public int getShakeTime() {
        return shakeTime;
    }

    public void setShakeTime(int shakeTime) {
        this.shakeTime = shakeTime;
    }

    public int getIsCollectiveGift() {
        return isCollectiveGift;
    }

    public void setIsCollectiveGift(int isCollectiveGift) {
        this.isCollectiveGift = isCollectiveGift;
    }

    public String getGiftSpecialEffectUrlFullScreenPag() {
        return giftSpecialEffectUrlFullScreenPag;
    }

    public void setGiftSpecialEffectUrlFullScreenPag(String giftSpecialEffectUrlFullScreenPag) {
        this.giftSpecialEffectUrlFullScreenPag = giftSpecialEffectUrlFullScreenPag;
    }

    public String getGiftListGifImgUrlPag() {
        return giftListGifImgUrlPag;
    }

    public String getCustomizedPag() {
        return customizedPag;
    }

    public boolean isCustomized() {
        return isCustomized;
    }

    public boolean isSpecialGift() {
        return isSpecialGift;
    }

    public String getDescrLinkUrl() {
        return descrLinkUrl;
    }

    public int getDescrLinkType() {
        return descrLinkType;
    }

    public int getDescrLinkTypeBigWin() {
        return descrLinkTypeBigWin;
    }

    public String getGroupBlushCounts() {
        return groupBlushCounts;
    }

    public int getIsLevGift() {
        return isLevGift;
    }

    public int getUserLevLimit() {
        return userLevLimit;
    }

    public boolean isUpgradeGift() {
        return isUpgradeGift;
    }

    public int getDistanceUpgrade() {
        return distanceUpgrade;
    }

    public void setDistanceUpgrade(int distanceUpgrade) {
        this.distanceUpgrade = distanceUpgrade;
    }

    public boolean isSelect() {
        return isSelect;
    }
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
