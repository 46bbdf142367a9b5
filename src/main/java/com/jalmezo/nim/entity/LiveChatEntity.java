/*
 * Holds one live-room chat message: the sender's profile, the target user, the text and its
 * translation, and several type codes. It is also Parcelable. writeToParcel and the Parcel
 * constructor carry only thirteen fields, in a fixed order. timestamp, roomId, groupName,
 * imPicUrl, translateContent, dynamicResource and shareBody are not written, so after a parcel
 * round trip they come back as 0 or null.
 */
package com.jalmezo.nim.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.jalmezo.commonmodule.db.entity.ChatMsgShareEntity;
import com.jalmezo.commonmodule.entity.DynamicResource;
import com.jalmezo.commonmodule.util.StringUtils;

import device.DeviceUtils2;

/**
 * describe 直播聊天消息类型
 */
public class LiveChatEntity implements Parcelable {

    long timestamp;
    /**
     * Starts at 0 and is not parceled, so a copy made from a Parcel always has roomId 0.
     */
    long roomId = 0;
    String msgContent;
    String groupName;
    String userPic;
    String userNickName;
    int sourceType;
    long fromUserId;
    long toUserId;
    int type;
    int sex;
    int userLev;
    int gameType;
    int messageType;
    int shareType;
    String mainId;
    String translateContent;

    public LiveChatEntity() {
    }

    /**
     * getContent and getMsgContent both return msgContent, and setContent and setMsgContent both
     * write it; they are two names for one field.
     */
    public String getContent() {
        return msgContent;
    }

    /**
     * Decoration data for the avatar frame; getUserPicFrameUrl reads it and it is not parceled.
     */
    private DynamicResource dynamicResource;//头像 头饰

    public DynamicResource getDynamicResource() {
        return dynamicResource;
    }

    public void setDynamicResource(DynamicResource dynamicResource) {
        this.dynamicResource = dynamicResource;
    }

    /**
     * Picks a frame URL in priority order: the PAG URL when it is non-empty and the device
     * supports PAG, otherwise the static frame URL with a 300 by 300 resize query added, otherwise
     * "". A null resource also yields "".
     */
    public String getUserPicFrameUrl() {
        if (dynamicResource == null) {
            return "";
        }

        if(!TextUtils.isEmpty(dynamicResource.getUserPicFramePagUrl()) && DeviceUtils2.isPagSupported()){
            return dynamicResource.getUserPicFramePagUrl();
        }
        if (!TextUtils.isEmpty(dynamicResource.getUserPicFrameUrl())) {
            return StringUtils.getScaleImageUrl(dynamicResource.getUserPicFrameUrl(),
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100");
        }
        return "";
    }

    /**
     * True only when gameType is 15, the same test NImTextEntity uses.
     */
    public boolean isBlockMeGame(){
        return gameType == 15;
    }

    public String getImPicUrl() {
        return imPicUrl;
    }

    public void setImPicUrl(String imPicUrl) {
        this.imPicUrl = imPicUrl;
    }

    /**
     * Not written to the Parcel, so it is lost when the entity is passed through one.
     */
    String imPicUrl;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getToUserId() {
        return toUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getUserLev() {
        return userLev;
    }

    public void setUserLev(int userLev) {
        this.userLev = userLev;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getTranslateContent() {
        return translateContent;
    }

    public void setTranslateContent(String translateContent) {
        this.translateContent = translateContent;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userLev);
        dest.writeString(this.msgContent);
        dest.writeString(this.userPic);
        dest.writeString(this.userNickName);
        dest.writeInt(this.type);
        dest.writeInt(this.sex);
        dest.writeLong(this.toUserId);
        dest.writeLong(this.fromUserId);
        dest.writeInt(this.messageType);
        dest.writeString(this.mainId);
        dest.writeInt(this.sourceType);
        dest.writeInt(this.gameType);
        dest.writeInt(this.shareType);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A mismatch shifts every later
     * value into the wrong field.
     */
    public LiveChatEntity(Parcel in) {
        this.userLev = in.readInt();
        this.msgContent = in.readString();
        this.userPic = in.readString();
        this.userNickName = in.readString();
        this.type = in.readInt();
        this.sex = in.readInt();
        this.toUserId = in.readLong();
        this.fromUserId = in.readLong();
        this.messageType = in.readInt();
        this.mainId = in.readString();
        this.sourceType = in.readInt();
        this.gameType = in.readInt();
        this.shareType = in.readInt();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<LiveChatEntity> CREATOR = new Creator<LiveChatEntity>() {
        @Override
        public LiveChatEntity createFromParcel(Parcel source) {
            return new LiveChatEntity(source);
        }

        @Override
        public LiveChatEntity[] newArray(int size) {
            return new LiveChatEntity[size];
        }
    };

    /**
     * Public and not parceled; it is null after a parcel round trip.
     */
    public ChatMsgShareEntity.Body shareBody;


}
