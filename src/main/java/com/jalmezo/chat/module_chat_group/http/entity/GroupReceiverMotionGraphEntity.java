package com.jalmezo.chat.module_chat_group.http.entity;

/** An expression shown on the mic seat at positionIndex (event 2171). */
public class GroupReceiverMotionGraphEntity {
    int positionIndex;
    String expressionPicUrl;

    public int getPositionIndex() {
        return positionIndex;
    }

    public String getExpressionPicUrl() {
        return expressionPicUrl;
    }
}
