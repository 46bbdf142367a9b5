package com.jalmezo.chat.module_chat_group.page.entity

/** The server's answer to a created group: the new room. */
class CreateGroupEntity {
    var roomId: Long = 0
}
