package com.jalmezo.chat.module_chat_group.http.entity

/** A user a gift can be sent to in a group room; role 1 is the one on the host seat. */
class GroupSendGiftUserEntity {
    var userId: Long = 0
    var username: String? = null
    var userPic: String? = null
    var role: Int = 0
    var isSelected: Boolean = false
}
