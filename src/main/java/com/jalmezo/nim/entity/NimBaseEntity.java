/*
 * Base fields shared by the NIM message entities NImTextEntity and NImShareEntity: sender and
 * recipient ids, a stranger flag, sender name and picture, avatar decoration, an AI flag and an
 * optional quoted message.
 */
package com.jalmezo.nim.entity;

import com.jalmezo.commonmodule.db.entity.QuoteMessageEntity;
import com.jalmezo.commonmodule.entity.DynamicResource;
import com.jalmezo.commonmodule.util.JsonUtil;

public class NimBaseEntity {
    long from;
    long to;
    int strangerFlag;

    public int getIsAIMass() {
        return isAIMass;
    }

    /**
     * Starts at 0 and has a getter and a setter, but nothing in this class reads it.
     */
    int isAIMass = 0;


    String fromNickName;
    String fromUserPic;

    //引用消息
    private QuoteMessageEntity quoteContent;

    public long getFrom() {
        return from;
    }

    public void setFrom(long from) {
        this.from = from;
    }

    public long getTo() {
        return to;
    }

    public void setTo(long to) {
        this.to = to;
    }


    public int getStrangerFlag() {
        return strangerFlag;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public String getFromUserPic() {
        return fromUserPic;
    }

    public void setFromUserPic(String fromUserPic) {
        this.fromUserPic = fromUserPic;
    }

    public void setStrangerFlag(int strangerFlag) {
        this.strangerFlag = strangerFlag;
    }

    /**
     * Avatar decoration for the sender; it is stored and returned as given.
     */
    private DynamicResource dynamicResource;//头像 头饰

    public void setQuoteContent(QuoteMessageEntity quoteContent) {
        this.quoteContent = quoteContent;
    }

    public DynamicResource getDynamicResource() {
        return dynamicResource;
    }

    public void setDynamicResource(DynamicResource dynamicResource) {
        this.dynamicResource = dynamicResource;
    }


    public void setIsAIMass(int isAIMass) {
        this.isAIMass = isAIMass;
    }

    /**
     * The quote is stored as an object but returned as a JSON string, with "" when no quote is
     * set. The getter's type therefore differs from the setter's parameter type.
     */
    public String getQuoteContent() {
        return quoteContent == null ? "" : JsonUtil.getInstance().toJsonString(quoteContent);
    }
}
