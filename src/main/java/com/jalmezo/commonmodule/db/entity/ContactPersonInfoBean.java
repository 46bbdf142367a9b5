/*
 * Holds one row of the conversation list, such as a chat contact, a group or a synthetic row like
 * the stranger bucket, and passes it between Android components through Parcel. The Parcel
 * constructor and writeToParcel read and write the same fields in the same order. setting,
 * userShowStatus and isUpdateBean are not in that stream, so a bean rebuilt from a parcel has
 * setting null and isUpdateBean true. The getters for userInfo, setting and timeStamp supply
 * defaults. equals and hashCode depend only on contactId, and most setters return this so calls
 * can be chained.
 */
package com.jalmezo.commonmodule.db.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;

public class ContactPersonInfoBean implements Parcelable {

    /**
     * These are the itemType codes. GROUP makes isGroup true whatever the relation is, and
     * setStrangerItem writes STRANGER into both itemType and contactId.
     */
    public static final int GROUP = 2; // 类型,Group-群
    public static final int STRANGER = 1; //类型,stranger-筛选
    public static final int GROUP_NOTIFY = -2; //类型,是否群通知
    public static final int Normal = 0; //类型,普通
    public static final int MOMENT_NOTIFY = -3; //类型,是否动态通知
    private long contactId;
    private long topTime;//置顶消息
    private Setting setting;//消息设置
    private UserInfo userInfo;//userId获取Name,头像
    /**
     * isGroup treats 1 as a group, while isFriend and isStranger both require 0.
     */
    private int relation;//0--关系为用户 1-- 关系为群主
    private String lastMessage; // 最后一条消息
    private long lastMessageFromId;
    private String lastMessageFromName;
    private String lastMessageContent; // 最后一条消息
    private String contactTypeId;// 关系
    private int unReadMessageNumber;//未读消息数量
    /**
     * Zero means unset; the first getTimeStamp call replaces it with the current time.
     */
    private long timeStamp;//判断是不是最新的消息 -本地
    private int readStatus;
    private int unReadPreview; //前置用户
    private long fromId;
    public int userShowStatus;// 用户展示用
    private int itemType;
    /**
     * Zero, the default, makes isNeedRefreshAgain return true; any other value makes it return
     * false.
     */
    private int notRefreshAgagin;//是否需要在刷新
    public boolean isUpdateBean = true; //私信刷新,是否需要刷新


    public ContactPersonInfoBean() {
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side without the other shifts every later value. UserInfo's class
     * loader is passed so the nested Parcelable class can be resolved.
     */
    public ContactPersonInfoBean(Parcel in) {
        contactId = in.readLong();
        topTime = in.readLong();
        lastMessageFromId = in.readLong();
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        relation = in.readInt();
        lastMessage = in.readString();
        contactTypeId = in.readString();
        lastMessageFromName = in.readString();
        lastMessageContent = in.readString();
        unReadMessageNumber = in.readInt();
        timeStamp = in.readLong();
        itemType = in.readInt();
        unReadPreview = in.readInt();
        readStatus = in.readInt();
        notRefreshAgagin = in.readInt();
        fromId = in.readLong();
    }

    /**
     * Android's Parcelable contract needs this CREATOR to rebuild single beans and arrays from a
     * parcel.
     */
    public static final Creator<ContactPersonInfoBean> CREATOR = new Creator<ContactPersonInfoBean>() {
        @Override
        public ContactPersonInfoBean createFromParcel(Parcel in) {
            return new ContactPersonInfoBean(in);
        }

        @Override
        public ContactPersonInfoBean[] newArray(int size) {
            return new ContactPersonInfoBean[size];
        }
    };

    public long getContactId() {
        return contactId;
    }

    public String getContactTypeId() {
        return contactTypeId;
    }

    public long getFromId() {
        return fromId;
    }

    public int getItemType() {
        return itemType;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public String getLastMessageContent() {
        return lastMessageContent;
    }

    public long getLastMessageFromId() {
        return lastMessageFromId;
    }

    public String getLastMessageFromName() {
        return lastMessageFromName;
    }

    public int getNotRefreshAgagin() {
        return notRefreshAgagin;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public int getRelation() {
        return relation;
    }

    public Setting getSetting() {
        // With no setting stored, each call returns a new default Setting that is not kept on the
        // bean, so changes made to it are lost. Use setSetting to attach one that lasts.
        if (setting == null) {
            return new Setting();
        } else {
            return setting;
        }

    }

    public long getTimeStamp() {
        // Stamps the time lazily, so the first read of an unset value fixes it for good. Example:
        // the first read at 1000 ms stores 1000, and a read at 5000 ms still returns 1000.
        if (timeStamp == 0)
            timeStamp = System.currentTimeMillis();
        return timeStamp;
    }

    public long getTopTime() {
        return topTime;
    }

    public int getUnReadMessageNumber() {
        return unReadMessageNumber;
    }

    public String getUnReadMessageNumberStr() {
        // Caps the badge text: 150 gives "99+", 99 gives "99" and 0 gives "0".
        if (unReadMessageNumber > 99) {
            return "99+";
        } else {
            return unReadMessageNumber + "";
        }

    }

    public int getUnReadPreview() {
        return unReadPreview;
    }

    public String getUnReadPreviewStr() {
        // Applies the same 99+ cap as the unread message count, here to unReadPreview.
        if (unReadPreview > 99) {
            return "99+";
        } else {
            return unReadPreview + "";
        }

    }

    public UserInfo getUserInfo() {
        // Creates and stores an empty UserInfo on first access, so this never returns null and
        // later reads share that object. Once it has run, isFriend and isStranger no longer return
        // early on null and check the empty object's values instead.
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    public int getUserShowStatus() {
        return userShowStatus;
    }


    @Override
    public int hashCode() {
        // Casting keeps the low 32 bits of contactId, so beans that are equal, meaning they have
        // the same contactId, always share a hash. Ids that differ only in their high bits
        // collide.
        return (int) getContactId();
    }

    public boolean isFriend() {
        if (userInfo == null) {
            return false;
        }
        // Needs relation 0 plus any one of three things: the user is followed, has more than 3
        // sweet stars, or has stranger flag 0. Example: relation 0, not followed, 2 stars and flag
        // 1 gives false.
        return relation == 0 && (userInfo.isFollow() || userInfo.getSweetStarsInt() > 3 || userInfo.getStrangerFlag() == 0);
    }

    public boolean isGroup() {
        // Either signal is enough, so a row made with setItemType(GROUP) counts as a group even
        // when relation is 0.
        return relation == 1 || itemType == GROUP;
    }

    public boolean isNeedRefreshAgain() {
        return notRefreshAgagin == 0;
    }

    public boolean isStranger() {
        if (userInfo == null) {
            return false;
        }
        // Needs stranger flag exactly 1. A followed user with flag 1 makes both isStranger and
        // isFriend true.
        return relation == 0 && (userInfo.getStrangerFlag() == 1);

    }

    public boolean isUpdateBean() {
        return isUpdateBean;
    }

    public ContactPersonInfoBean setContactId(long contactId) {
        this.contactId = contactId;
        return this;
    }

    public ContactPersonInfoBean setContactTypeId(String contactTypeId) {
        this.contactTypeId = contactTypeId;
        return this;
    }

    public ContactPersonInfoBean setFromId(long fromId) {
        this.fromId = fromId;
        return this;
    }

    public ContactPersonInfoBean setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    public ContactPersonInfoBean setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
        return this;
    }

    public ContactPersonInfoBean setLastMessageContent(String lastMessageContent) {
        this.lastMessageContent = lastMessageContent;
        return this;
    }

    public ContactPersonInfoBean setLastMessageFromId(long lastMessageFromId) {
        this.lastMessageFromId = lastMessageFromId;
        return this;
    }

    public ContactPersonInfoBean setLastMessageFromName(String lastMessageFromName) {
        this.lastMessageFromName = lastMessageFromName;
        return this;
    }

    public void setNotRefreshAgagin(int notRefreshAgagin) {
        this.notRefreshAgagin = notRefreshAgagin;
    }

    public ContactPersonInfoBean setReadStatus(int readStatus) {
        this.readStatus = readStatus;
        return this;
    }

    public ContactPersonInfoBean setRelation(int relation) {
        this.relation = relation;
        return this;
    }

    public ContactPersonInfoBean setSetting(Setting setting) {
        this.setting = setting;
        return this;
    }

    /**
     * Because contactId becomes STRANGER as well, every stranger row is equal to every other under
     * equals and hashCode, so collections keyed on these beans hold at most one.
     */
    public ContactPersonInfoBean setStrangerItem() {
        setItemType(STRANGER);
        setContactId(STRANGER);
        return this;
    }

    public ContactPersonInfoBean setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    public ContactPersonInfoBean setTopTime(long topTime) {
        this.topTime = topTime;
        return this;
    }

    public ContactPersonInfoBean setUnReadMessageNumber(int unReadMessageNumber) {
        this.unReadMessageNumber = unReadMessageNumber;
        return this;
    }

    public ContactPersonInfoBean setUnReadPreview(int unReadPreview) {
        this.unReadPreview = unReadPreview;
        return this;
    }

    public void setUpdateBean(boolean updateBean) {
        isUpdateBean = updateBean;
    }

    public ContactPersonInfoBean setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        return this;
    }

    public void setUserShowStatus(int userShowStatus) {
        this.userShowStatus = userShowStatus;
    }

    public String constructMessage() {
        // Compares fromId, not lastMessageFromId, with the current user. Example: fromId 5, name
        // "Ann" and message "hi" give "Ann: hi". The current user's own messages, a null userInfo
        // or an empty name return lastMessage unchanged, which may be null.
        if (getFromId() != User.get().getUserId() && userInfo != null) {
            return !TextUtils.isEmpty(userInfo.getName()) ? userInfo.getName() + ": " + lastMessage : lastMessage;
        } else {
            return lastMessage;
        }
    }

    @Override
    public String toString() {
        return "ContactPersonInfoBean{" +
                "contactId=" + contactId +
                ", topTime=" + topTime +
                ", setting=" + setting +
                ", userInfo=" + userInfo +
                ", relation=" + relation +
                ", lastMessage='" + lastMessage + '\'' +
                ", lastMessageFromName='" + lastMessageFromName + '\'' +
                ", lastMessageFromId=" + lastMessageFromId +
                ", lastMessageContent='" + lastMessageContent + '\'' +
                ", contactTypeId='" + contactTypeId + '\'' +
                ", unReadMessageNumber=" + unReadMessageNumber +
                ", timeStamp=" + timeStamp +
                ", readStatus=" + readStatus +
                ", unReadPreview=" + unReadPreview +
                ", fromId=" + fromId +
                ", userShowStatus=" + userShowStatus +
                ", itemType=" + itemType +
                ", notRefreshAgagin=" + notRefreshAgagin +
                ", isUpdateBean=" + isUpdateBean +
                '}';
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The instanceof test also rejects null before the identity shortcut. After that only
        // contactId counts, so two beans with different messages but the same id are equal.
        if (!(obj instanceof ContactPersonInfoBean)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        return ((ContactPersonInfoBean) obj).getContactId() == getContactId();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor field by field.
        dest.writeLong(contactId);
        dest.writeLong(topTime);
        dest.writeLong(lastMessageFromId);
        // writeParcelable writes a null marker when userInfo is null, and readParcelable turns it
        // back into null.
        dest.writeParcelable(userInfo, flags);
        dest.writeInt(relation);
        dest.writeString(lastMessage);
        dest.writeString(contactTypeId);
        dest.writeString(lastMessageFromName);
        dest.writeString(lastMessageContent);
        dest.writeInt(unReadMessageNumber);
        dest.writeLong(timeStamp);
        dest.writeInt(itemType);
        dest.writeInt(unReadPreview);
        dest.writeInt(readStatus);
        dest.writeInt(notRefreshAgagin);
        dest.writeLong(fromId);
    }

    /**
     * Holds the per-conversation draft and hide flag. Its Parcel constructor reads the draft then
     * the flag, the same order writeToParcel writes them.
     */
    public static class Setting implements Parcelable {
        private String draftsMessage; //草稿消息,对方的id
        private int isHideMessage;//1 -隐藏消息 ,0-不隐藏消息

        public Setting() {
        }

        public Setting(Parcel in) {
            draftsMessage = in.readString();
            isHideMessage = in.readInt();
        }

        public static final Creator<Setting> CREATOR = new Creator<Setting>() {
            @Override
            public Setting createFromParcel(Parcel in) {
                return new Setting(in);
            }

            @Override
            public Setting[] newArray(int size) {
                return new Setting[size];
            }
        };

        public String getDraftsMessage() {
            return draftsMessage;
        }

        public int getIsHideMessage() {
            return isHideMessage;
        }

        public void setDraftsMessage(String draftsMessage) {
            this.draftsMessage = draftsMessage;
        }

        public void setIsHideMessage(int isHideMessage) {
            this.isHideMessage = isHideMessage;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(draftsMessage);
            dest.writeInt(isHideMessage);
        }
    }

}
