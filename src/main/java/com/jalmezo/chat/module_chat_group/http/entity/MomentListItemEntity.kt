package com.jalmezo.chat.module_chat_group.http.entity

/** A moment as a group page shows it: its first resource. resourceType 1 picture, 2 video. */
class MomentListItemEntity {
    var momentId: String? = null
    var resourceType: Int = 0
    var resourceUrl: String? = null
}
