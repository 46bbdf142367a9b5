package com.jalmezo.commonmodule.eventbus;

import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video call's state from the call messages: session id (sid), message code, who calls whom (the caller's card: picture, name, country), and the call's price, free time and timing.
 */
public class EventAvInfo implements Parcelable, Cloneable {

    public long sid;
    public int code;
    public long fromId;
    public long toId;
    public long userId;
    public int source;
    public int accountType;
    public String fromAccountTypeIcon;
    public int initType;
    public int settleType;
    public int needCallNext;
    public long overlayTime;
    public long curCallTime;
    public int freeQuickPairTime;
    public int matchChatPrice;
    public int hasMatchSubsidy;
    public long showUnitPrice;
    public long autoAnswerTime;
    public int isAutoAnswerFlag;
    public String userPic;
    public String userName;
    public String countryFlag;
    public String countryName;

    public EventAvInfo() {
    }

    /**
     * Fills the fields from the message's JSON content.
     */
    public EventAvInfo(int code, String content) {
        new GsonBuilder().registerTypeAdapter(EventAvInfo.class, (InstanceCreator<EventAvInfo>) type -> this)
                .create().fromJson(content, EventAvInfo.class);
        this.code = code;
    }

    /**
     * A call state with only its code and session, such as -2 when the call's heartbeat says it closed.
     */
    public EventAvInfo(int code, long sid) {
        this.code = code;
        this.sid = sid;
    }

    public long getSid() {
        return sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public int getCode() {
        return code;
    }

    public long getFromId() {
        return fromId;
    }

    public void setFromId(long fromId) {
        this.fromId = fromId;
    }

    public void setToId(long toId) {
        this.toId = toId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getAccountType() {
        return accountType;
    }

    public int getInitType() {
        return initType;
    }

    public long getOverlayTime() {
        return overlayTime;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected EventAvInfo(Parcel in) {
        sid = in.readLong();
        code = in.readInt();
        fromId = in.readLong();
        toId = in.readLong();
        userId = in.readLong();
        source = in.readInt();
        accountType = in.readInt();
        fromAccountTypeIcon = in.readString();
        initType = in.readInt();
        settleType = in.readInt();
        needCallNext = in.readInt();
        overlayTime = in.readLong();
        curCallTime = in.readLong();
        freeQuickPairTime = in.readInt();
        matchChatPrice = in.readInt();
        hasMatchSubsidy = in.readInt();
        showUnitPrice = in.readLong();
        autoAnswerTime = in.readLong();
        isAutoAnswerFlag = in.readInt();
        userPic = in.readString();
        userName = in.readString();
        countryFlag = in.readString();
        countryName = in.readString();
    }

    public static final Creator<EventAvInfo> CREATOR = new Creator<EventAvInfo>() {
        @Override
        public EventAvInfo createFromParcel(Parcel in) {
            return new EventAvInfo(in);
        }

        @Override
        public EventAvInfo[] newArray(int size) {
            return new EventAvInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(sid);
        dest.writeInt(code);
        dest.writeLong(fromId);
        dest.writeLong(toId);
        dest.writeLong(userId);
        dest.writeInt(source);
        dest.writeInt(accountType);
        dest.writeString(fromAccountTypeIcon);
        dest.writeInt(initType);
        dest.writeInt(settleType);
        dest.writeInt(needCallNext);
        dest.writeLong(overlayTime);
        dest.writeLong(curCallTime);
        dest.writeInt(freeQuickPairTime);
        dest.writeInt(matchChatPrice);
        dest.writeInt(hasMatchSubsidy);
        dest.writeLong(showUnitPrice);
        dest.writeLong(autoAnswerTime);
        dest.writeInt(isAutoAnswerFlag);
        dest.writeString(userPic);
        dest.writeString(userName);
        dest.writeString(countryFlag);
        dest.writeString(countryName);
    }

    @Override
    public EventAvInfo clone() {
        try {
            return (EventAvInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
