/*
 * Defines a custom RongCloud message type that carries one string payload, myvalue, plus optional
 * sender and mention info. encode turns these into UTF-8 JSON under the keys "user",
 * "mentionedInfo" and "myvalue", and the byte[] constructor reads the same keys back. The Parcel
 * path carries only myvalue.
 */
package com.jalmezo.nim.rongcloud;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义消息
 */
@MessageTag(value = "FL:CustomMsg",
            flag = MessageTag.ISCOUNTED|MessageTag.ISPERSISTED)
public class CustomMessage extends MessageContent {
    /**
     * Parcelable creator that delegates to the Parcel constructor, so a parcelled copy restores
     * only myvalue and not the user or mention info.
     */
    public static final Parcelable.Creator<CustomMessage> CREATOR = new Parcelable.Creator<CustomMessage>() {

        @Override
        public CustomMessage createFromParcel(Parcel source) {
            return new CustomMessage(source);
        }

        @Override
        public CustomMessage[] newArray(int size) {
            return new CustomMessage[size];
        }
    };

    /**
     * 消息内容
     */
     public String myvalue;

    /**
     * Factory used when sending: builds an empty message and sets the payload.
     */
    public static CustomMessage obtain(String content){
        CustomMessage model = new CustomMessage();
        model.setContent(content);
        return model;
    }

    public CustomMessage() {
    }

    private void setContent(String content){
        this.myvalue = content;
    }

    /**
     * The JSON keys written here must match those read by the byte[] constructor. A JSONException
     * is logged and whatever was already put is still encoded; null is returned only if UTF-8
     * encoding fails.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            //放置消息发送者信息
             if (this.getJSONUserInfo() != null) {
                json.putOpt("user", this.getJSONUserInfo());
             }
            //放置@消息
            if (this.getJsonMentionInfo() != null) {
                json.putOpt("mentionedInfo", this.getJsonMentionInfo());
            }
            //放置消息内容
            if (getContent() != null) {
                // A null payload leaves out the "myvalue" key, so a decoded copy keeps myvalue
                // null.
                json.put("myvalue",getContent());
            }
        } catch (JSONException e) {
            Log.e("CustomMessage",e.getMessage());
        }

        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("CustomMessage",e.getMessage());
        }
        return null;
    }

    public String getContent(){
        return myvalue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(myvalue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null data leaves every field unset. Each key is optional and a missing key leaves its field
     * unset; malformed JSON is logged and keeps only the fields set before the failure.
     */
    public CustomMessage(byte[] data) {
        if(data == null) return;
        String jsonStr = new String(data, StandardCharsets.UTF_8);

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if(jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

            if(jsonObj.has("mentionedInfo"))
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));

            if (jsonObj.has("myvalue")) {
                setContent(jsonObj.optString("myvalue"));
            }
        } catch (JSONException e) {
            Log.e("CustomMessage",e.getMessage());
        }

    }

    /**
     * Reads back the single string that writeToParcel writes.
     */
    public CustomMessage(Parcel in) {
        myvalue = in.readString();
    }
}
