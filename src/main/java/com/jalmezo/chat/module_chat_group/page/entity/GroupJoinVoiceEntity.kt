package com.jalmezo.chat.module_chat_group.page.entity

/** The seat and stream the server gives a member who joins a group room's voice. */
class GroupJoinVoiceEntity {
    var positionIndex: Int = 0
    var sdkRoomId: Long = 0
    var bizCode: String? = null
    var voicePushUrl: String? = null
}
