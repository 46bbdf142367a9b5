package com.jalmezo.commonmodule.entity;

import java.io.Serializable;

/**
 * A push message (FCM or deep link): its texts, the app link it opens and the ids it is reported with.
 */
public class FcmMessageEntity implements Serializable {

    public String appLink;
    public String title;
    public String content;
    public String image;
    public String sound;
    public String from_user_id;
    public String to_user_id;
    public String message_id;
    public String pushType;
    public String backBatchMsgId;
    public int isStartFastMatch;

    public FcmMessageEntity() {
    }

    public FcmMessageEntity(String appLink) {
        this.appLink = appLink;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setFrom_user_id(String from_user_id) {
        this.from_user_id = from_user_id;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public void setBackBatchMsgId(String backBatchMsgId) {
        this.backBatchMsgId = backBatchMsgId;
    }

    public int getIsStartFastMatch() {
        return isStartFastMatch;
    }

    public void setIsStartFastMatch(int isStartFastMatch) {
        this.isStartFastMatch = isStartFastMatch;
    }
}
