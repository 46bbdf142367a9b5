/*
 * Holds one system message for display and storage: its type, title, raw content, picture, link,
 * times, read state and translation data. Most fields can be set directly. setMsgContent also
 * parses the content as JSON and overwrites isJump, httpUrl, userid, isNeedTranslate, language,
 * translateLabel, translateContent, msgId and canComplaint from it, so values set one by one
 * before that call are lost. Setters that return this can be chained; the others return nothing.
 */
package com.jalmezo.database.entity;

import org.json.JSONObject;

public class SystemMsgInfoBean {

    /**
     * Expected to hold one of the SYSTEM_TYPE_ constants below, though nothing here checks the
     * value.
     */
    public int msgType;//消息类型
    public String msgtitle;//消息标题
    public String msgContent;//消息内容,json格式
    public String picUrl;//ADS图片地址
    public String link;
    public long        receiveTime;    //接收时间
    public String updateTime;// 消息更新时间
    public int     readStatus;//0未读，1已读
    public long    userid;//消息接受用户
    public int isJump;
    public String httpUrl;
    public String bizNo;
    public String msgId;
    public int canComplaint;//是否允许投诉 0 否 1是
    public int isNeedTranslate;//翻譯開關 0：不需要翻訳 非0：需要翻訳
    public String language;//翻訳源語言類型
    public String translateLabel;//翻訳標簽
    public String translateContent;//翻訳內容
    /**
     * Unlike the other translation fields, this one is never filled by setMsgContent and keeps its
     * value when the content is replaced.
     */
    public int translateStatus;//翻译失败次數


    // 普通消息
    public static final int SYSTEM_TYPE_MSG = 0;
    // 广告通知
    public static final int SYSTEM_TYPE_ADV = 1;
    // 积分赠送
    public static final int SYSTEM_TYPE_INTEGRAL_GIVE = 2;

    public String getBizNo() {
        return bizNo;
    }

    public int getCanComplaint() {
        return canComplaint;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public int getIsJump() {
        return isJump;
    }

    public int getIsNeedTranslate() {
        return isNeedTranslate;
    }

    public String getLanguage() {
        return language;
    }

    public String getLink() {
        return link;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getMsgtitle() {
        return msgtitle;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public String getTranslateContent() {
        return translateContent;
    }

    public String getTranslateLabel() {
        return translateLabel;
    }

    public int getTranslateStatus() {
        return translateStatus;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public long getUserid() {
        return userid;
    }

    public SystemMsgInfoBean setBizNo(String bizNo) {
        this.bizNo = bizNo;
        return this;
    }

    public void setCanComplaint(int canComplaint) {
        this.canComplaint = canComplaint;
    }

    public void setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
    }

    public void setIsJump(int isJump) {
        this.isJump = isJump;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public SystemMsgInfoBean setLink(String link) {
        this.link = link;
        return this;
    }

    /**
     * The raw string is stored first, so it is kept even when parsing fails below.
     */
    public SystemMsgInfoBean setMsgContent(String msgContent) {
        this.msgContent = msgContent;
        try {
            // If the string is not a JSON object, this constructor throws and the catch skips
            // every assignment below, leaving the derived fields as they were.
            JSONObject jsonObject = new JSONObject(msgContent);
            // Each opt call returns a default when its key is missing, so existing values are
            // overwritten anyway: for content {"isJump":1} this sets isJump to 1, sets userid,
            // isNeedTranslate and canComplaint to 0, and sets httpUrl, language, translateLabel,
            // translateContent and msgId to empty strings.
            isJump = jsonObject.optInt("isJump");
            httpUrl = jsonObject.optString("httpUrl");
            // userid is replaced as well, so call setUserid after this method when the content
            // does not include it.
            userid = jsonObject.optLong("userid");
            isNeedTranslate = jsonObject.optInt("isNeedTranslate");
            language = jsonObject.optString("language");
            translateLabel = jsonObject.optString("translateLabel");
            translateContent = jsonObject.optString("translateContent");
            msgId = jsonObject.optString("msgId");
            canComplaint = jsonObject.optInt("canComplaint");
        }catch (Exception e){

        }
        // The same instance is returned whether or not parsing succeeded.
        return this;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public SystemMsgInfoBean setMsgType(int msgType) {
        this.msgType = msgType;
        return this;
    }

    public SystemMsgInfoBean setMsgtitle(String msgtitle) {
        this.msgtitle = msgtitle;
        return this;
    }

    public SystemMsgInfoBean setPicUrl(String picUrl) {
        this.picUrl = picUrl;
        return this;
    }

    public SystemMsgInfoBean setReadStatus(int readStatus) {
        this.readStatus = readStatus;
        return this;
    }

    public SystemMsgInfoBean setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
        return this;
    }

    public void setTranslateContent(String translateContent) {
        this.translateContent = translateContent;
    }

    public void setTranslateLabel(String translateLabel) {
        this.translateLabel = translateLabel;
    }

    public void setTranslateStatus(int translateStatus) {
        this.translateStatus = translateStatus;
    }

    public SystemMsgInfoBean setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        // Leaves out msgId, canComplaint, translateLabel and translateContent, so those fields do
        // not appear in logs built from this string.
        return "SystemMsgInfoBean{" +
            "msgType=" + msgType +
            ", msgtitle='" + msgtitle + '\'' +
            ", msgContent='" + msgContent + '\'' +
            ", picUrl='" + picUrl + '\'' +
            ", link='" + link + '\'' +
            ", receiveTime=" + receiveTime +
            ", updateTime='" + updateTime + '\'' +
            ", readStatus=" + readStatus +
            ", userid=" + userid +
            ", isJump=" + isJump +
            ", httpUrl='" + httpUrl + '\'' +
            ", bizNo='" + bizNo + '\'' +
            ", isNeedTranslate=" + isNeedTranslate +
            ", language='" + language + '\'' +
            ", translateStatus=" + translateStatus +
            '}';
    }
}
