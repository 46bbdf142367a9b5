/*
 * Holds the shared fields of a group chat message: the sender id and profile (from*), a second
 * profile set (name, userpic, sex, vLevel) with its own userid, the room id, two visitor flags and
 * an optional quoted message. Subclasses add their payload fields and inherit these through plain
 * getters and setters. The quoted message goes in as an object but comes out only as a JSON
 * string, so its setter and getter do not take and return the same type.
 */
package com.jalmezo.chat.module_chat_group.dispatcher.entity;

import com.jalmezo.commonmodule.db.entity.QuoteMessageEntity;
import com.jalmezo.commonmodule.util.JsonUtil;

public class NimChatGroupMessageEntity {
    protected long from;//发送方

    /**
     * These fields describe the sender named by from; nothing here keeps them consistent with
     * from.
     */
    protected String fromNickName;
    protected String fromUserPic;
    protected int fromSex;
    protected int fromVLevel;

    /**
     * This profile set and userid are independent of the from* fields; no code here copies values
     * between the two sets.
     */
    protected String name;
    protected String userpic;
    protected int sex;
    protected int vLevel;

    protected long userid;
    /**
     * The only way to read this back is getQuoteContent, which returns its JSON form rather than
     * the object.
     */
    private QuoteMessageEntity quoteContent;

    /**
     * 房间号
     */
    public long roomId;

    /**
     *           默认0 登陆者
     */
    public int fromIsVisitor = 0;

    /**
     * 默认0 登陆者
     */
    public int toIsVisitor = 0;

    public long getFrom() {
        return from;
    }

    public int getFromIsVisitor() {
        return fromIsVisitor;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public int getFromSex() {
        return fromSex;
    }

    public String getFromUserPic() {
        return fromUserPic;
    }

    public int getFromVLevel() {
        return fromVLevel;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns "" rather than null when no quote is set, so callers can test with isEmpty;
     * otherwise it serializes through the shared JsonUtil instance on every call.
     */
    public String getQuoteContent() {
        return quoteContent ==null? "" :JsonUtil.getInstance().toJsonString(quoteContent);
    }

    public long getRoomId() {
        return roomId;
    }

    public int getSex() {
        return sex;
    }

    public int getToIsVisitor() {
        return toIsVisitor;
    }

    public long getUserid() {
        return userid;
    }

    public String getUserpic() {
        return userpic;
    }

    public int getvLevel() {
        return vLevel;
    }

    public void setFrom(long from) {
        this.from = from;
    }

    public void setFromIsVisitor(int fromIsVisitor) {
        this.fromIsVisitor = fromIsVisitor;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public void setFromSex(int fromSex) {
        this.fromSex = fromSex;
    }

    public void setFromUserPic(String fromUserPic) {
        this.fromUserPic = fromUserPic;
    }

    public void setFromVLevel(int fromVLevel) {
        this.fromVLevel = fromVLevel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuoteContent(QuoteMessageEntity quoteContent) {
        this.quoteContent = quoteContent;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setToIsVisitor(int toIsVisitor) {
        this.toIsVisitor = toIsVisitor;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    public void setvLevel(int vLevel) {
        this.vLevel = vLevel;
    }
}
