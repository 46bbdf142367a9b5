package com.jalmezo.chat.module_chat_group.database.entity

/**
 * A group notice kept for its user: notifyType 1 an invitation (inviter*), 2 a request to join
 * (apply*); notifyStatus 0 while it waits for an answer. recordId is the server's record of it.
 */
class GroupNotifyMessageEntity {
    var messageId: String? = null
    var userId: Long = 0
    var roomId: Long = 0
    var recordId: Long = 0
    var groupName: String? = null
    var notifyType: Int = 0
    var notifyStatus: Int = 0
    var notifyMessageTime: Long = 0
    var userPicFrameUrl: String? = null
    var inviterId: Long = 0
    var inviterName: String? = null
    var inviterPic: String? = null
    var inviterSex: Int = 0
    var inviterVLevel: Int = 0
    var applyId: Long = 0
    var applyName: String? = null
    var applyPic: String? = null
    var applySex: Int = 0
    var applyVLevel: Int = 0
}
