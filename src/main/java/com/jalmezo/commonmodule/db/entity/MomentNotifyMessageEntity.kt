package com.jalmezo.commonmodule.db.entity

/**
 * A moment notice kept in the chat database: a like (momentType 1), a reply (2) or a gift (3) on
 * my moment, from the IM body. compilations marks the rows that gather several notices of one
 * day (1 liked moment, 2 liked comment, 3 reply, 4 gifts); isDeleteState 1 means the moment is gone.
 */
class MomentNotifyMessageEntity {
    var msgId: String? = null
    var momentType = 0
    var momentId: String? = ""
    var commentId: String? = ""
    var momentDate: String? = ""
    var userid: Long = 0
    var name: String? = null
    var userpic: String? = null
    var sex = 0
    var vLevel = 0
    var content: String? = null
    var replyContent: String? = null
    var replyResourceType = 0
    var resourceUrl: String? = null
    var timestamp: Long = 0
    var compilations = 0
    var compilationsNum = 0
    var isDeleteState = 0
}
