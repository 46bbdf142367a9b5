/*
 * Event asking to show a small video view for a user, carrying the stream URL, a type code, and
 * the chat price and card flag. The fields are public, but the URL getter reshapes the stored
 * value, so reading the field directly can give a different string.
 */
package com.jalmezo.commonmodule.eventbus;

import com.jalmezo.commonmodule.util.StringUtils;

public class EventShowSmallVideo {
    public long userid;
    /**
     * type starts at 0 and accepts any int through the field or setter.
     */
    public int type=0;
    public String videoPairStreamUrl;
    public int chatPrice;
    public int chatCardFlag;

    public int getChatCardFlag() {
        return chatCardFlag;
    }

    public int getChatPrice() {
        return chatPrice;
    }

    public int getType() {
        return type;
    }

    public long getUserid() {
        return userid;
    }

    public void setChatCardFlag(int chatCardFlag) {
        this.chatCardFlag = chatCardFlag;
    }

    public void setChatPrice(int chatPrice) {
        this.chatPrice = chatPrice;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    /**
     * Runs the stored URL through StringUtils.replaceVideoStreamUrl on every call and leaves the
     * field unchanged, so repeated reads redo the conversion.
     */
    public String getVideoPairStreamUrl() {
        return StringUtils.replaceVideoStreamUrl(videoPairStreamUrl);
    }

    public void setVideoPairStreamUrl(String videoPairStreamUrl) {
        this.videoPairStreamUrl = videoPairStreamUrl;
    }
}
