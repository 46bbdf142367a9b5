package com.jalmezo.chat.module_chat_group.database.entity

/** A friend (sweet-rank entry) that can be invited to a group. */
class FriendDetailInfoEntity {
    var userid: Long = 0
    var nickName: String? = null
    var userPic: String? = null
    var userFrameUrl: String? = null
    var dynamicResource: String? = null
    var sex: Int = 0
    var vlevel: Int = 0
    var sweetCount: Int = 0
    var countryName: String? = null
    var countryFlagUrl: String? = null
    var isInGroup: Boolean = false
    var isSelect: Boolean = false
    var selectPosition: Int = -1
}
