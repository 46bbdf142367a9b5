/*
 * Public fields for one message-center row: title, text, icon, time, unread count and country.
 */
package com.jalmezo.chat.entity;

public class MessageCenterItemBean {
    public String title;
    public String message;
    public String icon;
    public String time;
    public int noReadMsgNum;
    public String country;
}
