package com.jalmezo.chat.module_chat_group.database.entity

import com.jalmezo.commonmodule.entity.DynamicResource

/** A friend (sweet-rank entry) that can be invited to a group. */
class FriendDetailInfoEntity {
    var userid: Long = 0
    var nickName: String? = null
    var userPic: String? = null
    var userFrameUrl: String? = null
    var dynamicResource: DynamicResource? = null
    var sex: Int = 0
    var vlevel: Int = 0
    var sweetCount: Int = 0
    var countryName: String? = null
    var countryFlagUrl: String? = null
    var isInGroup: Boolean = false
    var isSelect: Boolean = false
    var selectPosition: Int = -1

    /** The friend list's index letter: the name's first letter, "[" (shown as "#", after Z) for any other. */
    val userNameInitials: String
        get() {
            val first = nickName?.firstOrNull()?.uppercaseChar()
            return if (first != null && first in 'A'..'Z') first.toString() else "["
        }
}
