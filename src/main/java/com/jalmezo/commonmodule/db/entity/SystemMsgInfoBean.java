/*
 * Models one system notification entry. setMsgContent fills most of its detail fields: it stores
 * the raw text, then parses it as a JSON object and overwrites the title, picture, jump target,
 * translation, complaint and promotion fields with what it finds. msgType selects among the
 * SYSTEM_TYPE codes. Some setters return this for chaining and others return void, so chains must
 * end before a void setter.
 */
package com.jalmezo.commonmodule.db.entity;

import android.util.Log;

import java.util.Objects;

import org.json.JSONObject;

public class SystemMsgInfoBean {
    /**
     * msgType
     */
    public static final int SYSTEM_TYPE_MSG = 0; //内容
    public static final int SYSTEM_TYPE_ADV = 1; //跳转图文(link字段)
    public static final int SYSTEM_TYPE_INTEGRAL_GIVE = 2; //赠送积分,(msgContent/picUrl/msg,当跳转用户账号时有数据userid)
    public static final int SYSTEM_TYPE_BIG_SALE = 10; //大促

    private int msgType;           //消息类型  0:内容，1:跳转图文(link字段)，2:赠送积分,(msgContent/picUrl/msg,当跳转用户账号时有数据userid)
    private String msgtitle;        //消息标题
    private String msgContent;//内容
    private String picUrl;           //图片地址
    private String link;           //跳转地址
    private long receiveTime;  //收到消息的时间
    private String updateTime; //更新时间
    private int readStatus;    //是否已读
    private long userid; //跳转用户账号
    private int isJump;//是否跳转
    private int isNeedTranslate;//是否需要翻译
    private String language;//翻译语言类型
    private int translateStatus;//翻译的结果状态
    private String httpUrl;
    private String msgId; //消息id
    private int canComplaint; //投诉进来的 0--1
    private String bizNo;// 链上充值
    /**
     * Within this class these public fields are written only by setMsgContent, as ints parsed from
     * the JSON.
     */
    public int earnLimitAppeal;
    public int bigSaleMsg;//是否是大促消息
    private String translateContent;
    private String translateLabel;
    private String msg;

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

    public String getMsg() {
        return msg;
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

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The raw text is stored before parsing, so it is kept even if parsing fails. If the text is
     * not a JSON object, the JSONObject constructor throws before any field changes, and the error
     * is only logged. On a successful parse, optInt and optLong yield 0 and optString yields ""
     * for missing keys, so every listed field is reset. A key missing from the JSON therefore
     * clears a value set earlier through setMsgtitle, setPicUrl or setUserid. Example:
     * {"isJump":1,"httpUrl":"h"} leaves isJump 1, httpUrl "h", msgtitle "" and userid 0.
     */
    public SystemMsgInfoBean setMsgContent(String msgContent) {
        this.msgContent = msgContent;
        try {
            JSONObject msgObj = new JSONObject(msgContent);
            isJump = msgObj.optInt("isJump");
            httpUrl = msgObj.optString("httpUrl");
            userid = msgObj.optLong("userid");
            isNeedTranslate = msgObj.optInt("isNeedTranslate");
            language = msgObj.optString("language");
            translateLabel = msgObj.optString("translateLabel");
            translateContent = msgObj.optString("translateContent");
            msgId = msgObj.optString("msgId");
            canComplaint = msgObj.optInt("canComplaint");
            // The JSON key is spelled msgTitle with a capital T, while the field is msgtitle.
            msgtitle = msgObj.optString("msgTitle");
            picUrl = msgObj.optString("picUrl");
            msg = msgObj.optString("msg");
            earnLimitAppeal = msgObj.optInt("earnLimitAppeal");
            bigSaleMsg = msgObj.optInt("bigSaleMsg");
        } catch (Exception e) {
            Log.e("SystemMsgInfoBean", Objects.requireNonNull(e.getMessage()));
        }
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
