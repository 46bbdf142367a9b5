package com.jalmezo.nim.chatroom

import io.rong.imlib.RongIMClient

/**
 * Chat rooms on RongCloud. A join asks for no earlier messages (-1); room messages then arrive
 * through the client's receive listener like any other.
 */
object RongRoomManager : Room {

    override fun joinChatRoom(chatRoomId: String, listener: JoinRoomListener) {
        try {
            RongIMClient.getInstance().joinChatRoom(chatRoomId, -1, object : RongIMClient.OperationCallback() {
                override fun onSuccess() {
                    listener.onSuccess()
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    listener.onError(errorCode.value, errorCode, 0)
                }
            })
        } catch (e: Exception) {
            listener.onException(e)
        }
    }

    override fun leaveChatRoom(chatRoomId: String) {
        RongIMClient.getInstance().quitChatRoom(chatRoomId, object : RongIMClient.OperationCallback() {
            override fun onSuccess() {}

            override fun onError(errorCode: RongIMClient.ErrorCode) {}
        })
    }
}
