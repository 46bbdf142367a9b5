package com.jalmezo.chat.module_chat_group.http.entity

/** Whether a user is a visitor of a group room. */
class VisitorInGroupEntity {
    var isVisitor: Boolean = false
}
