package com.jalmezo.database.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;

/**
 * One row of the contact list, parcelable between Android components. Identity, for both equals
 * and hashCode, is contactId alone.
 */
public class ContactPersonInfoBean implements Parcelable {
    public long topTime;
    public long timeStamp;
    public long   contactId;
    public String lastMessage;
    public UserInfo userInfo;
    public int    relation;
    public int    unReadMessageNumber;
    public Setting setting;
    public int readStatus;
    public int unReadPreview;
    public long fromId;
    public int itemType;
    public int                 userShowStatus;
    /**
     * Zero means the row should be refreshed again (see isNeedRefreshAgain). Any non-zero value
     * means it should not.
     */
    public int                 notRefreshAgagin;//表示需要重新刷新

    /**
     * Values for itemType. setStrangerItem uses STRANGER, and isGroup checks GROUP.
     */
    public static final int    Normal                 = 0;//普通状态
    public static final int    STRANGER               = 1;//陌生人列表
    public static final int    GROUP               = 2;//群聊
    public static final int    GROUP_NOTIFY       = -2;//群消息通知

    public static final Parcelable.Creator<ContactPersonInfoBean> CREATOR = new Parcelable.Creator<ContactPersonInfoBean>() {
        @Override
        public ContactPersonInfoBean createFromParcel(Parcel in) {
            return new ContactPersonInfoBean(in);
        }

        @Override
        public ContactPersonInfoBean[] newArray(int size) {
            return new ContactPersonInfoBean[size];
        }
    };

    /**
     * Builds the preview line. If the last message came from someone other than the current user
     * and a name is known, it reads "<name>: hi". Otherwise lastMessage comes back unchanged,
     * which may be null.
     */
    public String constructMessage() {
        if (getFromId() != User.get().getUserId() && userInfo != null) {
            return !TextUtils.isEmpty(userInfo.getName()) ? userInfo.getName() + ": " + lastMessage :
                lastMessage;
        } else {
            return lastMessage;
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The instanceof test also rejects null, so null returns false before the identity check.
        if (!(obj instanceof ContactPersonInfoBean)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ContactPersonInfoBean bean = (ContactPersonInfoBean) obj;

        // Only contactId counts. A bean built with just setContactId equals the full row for that
        // contact in equals-based lookups.
        return bean.getContactId() == (this.getContactId());
    }

    public long getContactId() {
        return contactId;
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
        return setting;
    }

    public long getTimeStamp() {
        // Reading has a side effect: an unset (zero) timestamp is replaced by the current time and
        // kept. Later reads return that same moment.
        if (timeStamp == 0) {
            timeStamp = System.currentTimeMillis();
        }
        return timeStamp;
    }

    public long getTopTime() {
        return topTime;
    }

    public int getUnReadMessageNumber() {
        return unReadMessageNumber;
    }

    public String getUnReadMessageNumberStr() {
        String unReadStr;
        // Counts above 99 show as "99+". Exactly 99 shows "99", and negative counts are printed as
        // they are.
        if (unReadMessageNumber > 99) {
            unReadStr = "99+";
        } else {
            unReadStr = unReadMessageNumber + "";
        }
        return unReadStr;
    }

    public int getUnReadPreview() {
        return unReadPreview;
    }

    public String getUnReadPreviewStr() {
        String unReadStr;
        if (unReadPreview > 99) {
            unReadStr = "99+";
        } else {
            // Same capping at 99 as getUnReadMessageNumberStr.
            unReadStr = new StringBuilder().append(unReadPreview).toString();
        }
        return unReadStr;
    }

    public UserInfo getUserInfo() {
        // Never returns null. The fresh UserInfo is not stored, so changes made to it are lost.
        if (userInfo == null) {
            return new UserInfo();
        }
        return userInfo;
    }

    @Override
    public int hashCode() {
        // The cast keeps the low 32 bits of contactId. For example, 4294967297 hashes to 1. Equal
        // ids always give equal hashes, as equals requires.
        return (int) (getContactId());
    }

    public boolean isFriend() {
        boolean isFriend = false;
        // Only relation 0 can count as a friend, and userInfo must be set in that case. A friend
        // is followed or has sweet stars above zero.
        if (relation == 0) {
            if (userInfo.isFollow() || userInfo.getSweetStarsInt() > 0) {
                isFriend = true;
            }
        }
        return isFriend;
    }

    public boolean isGroup() {
        boolean isGroup = false;
        // Either relation 1 or item type GROUP is enough to mark a group.
        if (relation == 1 || itemType == GROUP) {
            isGroup = true;
        }
        return isGroup;
    }

    public boolean isNeedRefreshAgain() {
        return notRefreshAgagin == 0;
    }

    public boolean isStranger() {
        boolean isStranger = false;
        // For relation 0 this is the exact opposite of isFriend. For any other relation both
        // return false.
        if (relation == 0) {
            if (!userInfo.isFollow() && userInfo.getSweetStarsInt() <= 0) {
                isStranger = true;
            }
        }
        return isStranger;
    }

    public ContactPersonInfoBean setContactId(long contactId) {
        this.contactId = contactId;
        return this;
    }

    public ContactPersonInfoBean setFromId(long fromId) {
        this.fromId = fromId;
        return this;
    }

    public ContactPersonInfoBean setItemType(int mItemType) {
        this.itemType = mItemType;
        return this;
    }

    public ContactPersonInfoBean setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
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
     * Makes this the single stranger-list entry with the fixed contactId 1. Because equality is by
     * id, it equals any other bean whose contactId is 1.
     */
    public ContactPersonInfoBean setStrangerItem() {
        setItemType(ContactPersonInfoBean.STRANGER);
        setContactId(1);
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

    public ContactPersonInfoBean setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        return this;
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
            ", unReadMessageNumber=" + unReadMessageNumber +
            ", timeStamp=" + timeStamp +
            ", readStatus=" + readStatus +
            ", unReadPreview=" + unReadPreview +
            ", fromId=" + fromId +
            ", itemType=" + itemType +
            ", notRefreshAgagin=" + notRefreshAgagin + '}';
    }


    /**
     * Only isDndisturb is written to and read from the parcel.
     */
    public static class Setting implements Parcelable {
        public int isDndisturb;

        public static final Parcelable.Creator<Setting> CREATOR = new Parcelable.Creator<Setting>() {
            @Override
            public Setting createFromParcel(Parcel in) {
                return new Setting(in);
            }

            @Override
            public Setting[] newArray(int size) {
                return new Setting[size];
            }
        };

        public Setting(Parcel in) {
            this.isDndisturb = in.readInt();
        }

        public int getIsDndisturb() {
            return isDndisturb;
        }

        public void setIsDndisturb(int mIsDndisturb) {
            this.isDndisturb = mIsDndisturb;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.isDndisturb);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly. setting and userShowStatus
        // are not written, so after unparcelling they are null and 0.
        dest.writeLong(this.contactId);
        dest.writeLong(this.topTime);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeInt(this.relation);
        dest.writeString(this.lastMessage);
        dest.writeInt(this.unReadMessageNumber);
        dest.writeLong(this.timeStamp);
        dest.writeInt(this.itemType);
        dest.writeInt(this.unReadPreview);
        dest.writeInt(this.readStatus);
        dest.writeInt(this.notRefreshAgagin);
        dest.writeLong(this.fromId);

    }

    public ContactPersonInfoBean() {
    }

    public ContactPersonInfoBean(Parcel in) {
        this.contactId = in.readLong();
        this.topTime = in.readLong();
        // UserInfo's class loader is passed so the nested Parcelable can be recreated.
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.relation = in.readInt();
        this.lastMessage = in.readString();
        this.unReadMessageNumber = in.readInt();
        this.timeStamp = in.readLong();
        this.itemType = in.readInt();
        // read in the same order as writeToParcel
        this.unReadPreview = in.readInt();
        this.readStatus = in.readInt();
        this.notRefreshAgagin = in.readInt();
        this.fromId = in.readLong();
    }
}
