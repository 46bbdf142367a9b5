/*
 * Serializable request to call another user, holding the callee id, chat card state, the call kind
 * and how the call starts. type 1 and 2 start voice and video calls the same way callType 1 and 2
 * name them, but nothing keeps the two fields consistent.
 */
package com.jalmezo.commonmodule.eventbus;

import java.io.Serializable;

public class EventVideoChatAsk  implements Serializable {
    /**
     *         type 是0，对话框提示，需要和对方聊天；
     *         type 是1，直接发起语音呼叫，无需和对方聊天；
     *         type 是2，直接发起视频呼叫，无需和对方聊天。
     */
    public long touserId;//被呼叫方id
    public int  chatCardFlag;//数据道具CHAT卡使用状态
    public int callType;//1：语音呼叫，2：视频呼叫
    public int type;// type 是0，对话框提示，需要和对方聊天；// type 是1，直接发起语音呼叫，无需和对方聊天；// type 是2，直接发起视频呼叫，无需和对方聊天。

    /**
     * Getters and setters wrap the public fields, so direct access and accessors see the same
     * values; no value is checked.
     */
    public int getCallType() {
        return callType;
    }

    public int getChatCardFlag() {
        return chatCardFlag;
    }

    public long getTouserId() {
        return touserId;
    }

    public int getType() {
        return type;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setChatCardFlag(int chatCardFlag) {
        this.chatCardFlag = chatCardFlag;
    }

    public void setTouserId(long touserId) {
        this.touserId = touserId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
