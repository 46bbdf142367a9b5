package com.jalmezo.commonmodule.entity;

import java.io.Serializable;

/**
 * A gift in the user's backpack: how many are left (giftPackageNum) and the gift's own picture, effects and rules.
 */
public class GiftPackageListItem implements Serializable {

    public long giftid;
    public String giftname;
    public int type;
    public String pic_url;
    public int energy_consume;
    public int count;
    public int giftPackageNum;
    public int streamerTime;
    public int shakeTime;
    public int isCollectiveGift;
    public String descr;
    public int descrLinkType;
    public String groupBlushCounts;
    public int isGroupBlush;
    public int groupBlushSelected;
    public boolean isUpgradeGift;
    public boolean isFreeGift;
    public String giftSpecialEffectUrlFullScreen;
    public com.jalmezo.commonmodule.entity.honorwall.NamingUserInfo namingUserInfo;

    public long getGiftid() {
        return giftid;
    }

    public int getEnergy_consume() {
        return energy_consume;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getGiftPackageNum() {
        return giftPackageNum;
    }

    public int getStreamerTime() {
        return streamerTime;
    }

    public String getDescr() {
        return descr;
    }

    public int getDescrLinkType() {
        return descrLinkType;
    }

    public int getType() {
        return type;
    }

    public int getIsGroupBlush() {
        return isGroupBlush;
    }

    public String getGroupBlushCounts() {
        return groupBlushCounts;
    }

    public boolean isUpgradeGift() {
        return isUpgradeGift;
    }

    public boolean isFreeGift() {
        return isFreeGift;
    }
}
