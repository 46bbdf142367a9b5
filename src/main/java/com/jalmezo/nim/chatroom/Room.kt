package com.jalmezo.nim.chatroom

/**
 * An IM service's chat rooms, as RoomManager uses them.
 */
interface Room {

    fun joinChatRoom(chatRoomId: String, listener: JoinRoomListener)

    fun leaveChatRoom(chatRoomId: String)
}
