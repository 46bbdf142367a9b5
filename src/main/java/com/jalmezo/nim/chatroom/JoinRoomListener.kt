package com.jalmezo.nim.chatroom

import io.rong.imlib.RongIMClient

/**
 * Result of one attempt to join a chat room.
 */
interface JoinRoomListener {

    fun onSuccess()

    fun onException(exception: Throwable)

    fun onError(errorCode: Int, rongErrorCode: RongIMClient.ErrorCode, extra: Int)
}
