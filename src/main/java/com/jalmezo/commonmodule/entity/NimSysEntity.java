package com.jalmezo.commonmodule.entity;

import java.io.Serializable;

/**
 * A system notice from the IM: its title and text, the page it links to (httpUrl before appLink), buttons, picture, and whether it can be appealed.
 */
public class NimSysEntity implements Serializable {

    public long msgId;
    public String bizNo;
    public String titleName;
    public String msgTitle;
    public String msg;
    public String httpUrl;
    public String appLink;
    public String picUrl;
    public long loadResourceId;
    public String proofImage;
    public String codeOfConduct;
    public int canComplaint;
    public int show_type;
    public int floatShowTime;
    public String singleBtnName;
    public String singleBtnDes;
    public boolean isShowSingleBtn;
    public int msgSendStatus;

    public long getMsgId() {
        return msgId;
    }

    public String getBizNo() {
        return bizNo;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public void setLoadResourceId(long loadResourceId) {
        this.loadResourceId = loadResourceId;
    }

    public String getProofImage() {
        return proofImage;
    }

    public String getCodeOfConduct() {
        return codeOfConduct;
    }

    public int getCanComplaint() {
        return canComplaint;
    }

    public void setCanComplaint(int canComplaint) {
        this.canComplaint = canComplaint;
    }

    public int getShow_type() {
        return show_type;
    }

    public int getFloatShowTime() {
        return floatShowTime;
    }

    public String getSingleBtnName() {
        return singleBtnName;
    }

    public void setSingleBtnName(String singleBtnName) {
        this.singleBtnName = singleBtnName;
    }

    public void setSingleBtnDes(String singleBtnDes) {
        this.singleBtnDes = singleBtnDes;
    }

    public void setMsgSendStatus(int msgSendStatus) {
        this.msgSendStatus = msgSendStatus;
    }
    public void setShowSingleBtn(boolean showSingleBtn) {
        isShowSingleBtn = showSingleBtn;
    }
}
