package com.jalmezo.commonmodule.widget.giftlayout;

import android.text.TextUtils;

import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity;
import com.jalmezo.commonmodule.entity.DynamicResource;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.entity.GiftPackageListItem;
import com.jalmezo.commonmodule.entity.Me;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;

import java.io.Serializable;

/**
 * One gift shown in a gift channel: who sent it to whom, which gift and how many. Gifts of the
 * same sender, gift and receiver combine into one channel (see {@link #isSameCombo}).
 */
public class Gift implements Serializable {
    public long giftId;
    /** Shown under the sender's name: the gift name, or "to" and the receiver as live rooms set it. */
    public String name;
    public String icon;
    public int count;
    public long price;
    public int streamerTime = 3;
    public int isCollectiveGift;
    public boolean hideGiftNum;

    public long fromUserId;
    public String fromName;
    public String fromHead;
    public int fromUserSex;
    public int fromUserVlevel;
    public int fromAccountType;
    public DynamicResource dynamicResource;
    public String countryMonthlyRankLabel = "";
    public String countryMonthlyRankLink = "";

    public long toUserId;
    public String toName;
    public String toHeadUrl;

    public Gift() {
    }

    /** A chat gift between the current user and {@code other}; fromId says which of the two sent it. */
    public Gift(UserInfo other, GiftListItem item, int count, long fromId) {
        this(item.giftid, item.giftname, item.pic_url, item.energy_consume, count, item.streamerTime, item.isCollectiveGift);
        setUsers(other, fromId);
    }

    public Gift(UserInfo other, GiftPackageListItem item, int count, long fromId) {
        this(item.giftid, item.giftname, item.pic_url, item.energy_consume, count, item.streamerTime, item.isCollectiveGift);
        setUsers(other, fromId);
    }

    public Gift(UserInfo from, UserInfo to, GiftListItem item, int count) {
        this(item.giftid, item.giftname, item.pic_url, item.energy_consume, count, item.streamerTime, item.isCollectiveGift);
        setFrom(from);
        toUserId = to.getUserId();
        toName = to.getName();
        toHeadUrl = to.getUserPic();
    }

    private Gift(long giftId, String name, String icon, long price, int count, int streamerTime, int isCollectiveGift) {
        this.giftId = giftId;
        this.name = name;
        this.icon = icon;
        this.price = price;
        this.count = count;
        this.streamerTime = streamerTime;
        this.isCollectiveGift = isCollectiveGift;
    }

    private void setUsers(UserInfo other, long fromId) {
        Me me = User.get().getMe();
        if (fromId == other.getUserId()) {
            setFrom(other);
            toUserId = me.getUserId();
            toName = me.getName();
            toHeadUrl = me.getUserPic();
        } else {
            fromUserId = User.get().getUserId();
            fromName = me.getName();
            fromHead = me.getUserPic();
            fromUserSex = User.get().getSex();
            fromUserVlevel = me.getVlevel();
            dynamicResource = me.getDynamicResource();
            toUserId = other.getUserId();
            toName = other.getName();
            toHeadUrl = other.getUserPic();
        }
    }

    private void setFrom(UserInfo from) {
        fromUserId = from.getUserId();
        fromName = from.getName();
        fromHead = from.getUserPic();
        fromUserSex = from.getSex();
        fromUserVlevel = from.getVlevel();
        fromAccountType = from.getAccountType();
        dynamicResource = from.getDynamicResource();
    }

    /** Fills this gift from a gift message of a room and returns it. */
    public Gift create(ChatMsgGiftEntity.Body body) {
        giftId = body.giftid;
        name = body.giftName;
        icon = body.giftUrl;
        count = body.giftCount;
        price = body.energy_consume;
        streamerTime = body.getStreamerTime();
        isCollectiveGift = body.isCollectiveGift;
        fromUserId = body.from;
        fromName = body.fromNickName;
        fromHead = body.fromUserPic;
        fromUserSex = body.fromSex;
        fromUserVlevel = body.fromVLevel;
        dynamicResource = body.getDynamicResource();
        toUserId = body.to;
        toName = body.toNickName;
        toHeadUrl = body.toUserPic;
        return this;
    }

    /** Same sender, same gift and same receiver: the two combine into one channel. */
    public boolean isSameCombo(Gift other) {
        return other != null && getClass() == other.getClass() && fromUserId == other.fromUserId
                && giftId == other.giftId && toUserId == other.toUserId;
    }

    /** The sender's head frame: the PAG frame where the device plays PAG, else the still one. */
    public String getUserPicFrameUrl() {
        if (dynamicResource == null) {
            return "";
        }
        if (!TextUtils.isEmpty(dynamicResource.getUserPicFramePagUrl()) && device.DeviceUtils2.isPagSupported()) {
            return dynamicResource.getUserPicFramePagUrl();
        }
        return dynamicResource.getUserPicFrameUrl();
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public int getFromUserSex() {
        return fromUserSex;
    }

    public void setHideGiftNum(boolean hideGiftNum) {
        this.hideGiftNum = hideGiftNum;
    }

    public void setDynamicResource(DynamicResource dynamicResource) {
        this.dynamicResource = dynamicResource;
    }
}
