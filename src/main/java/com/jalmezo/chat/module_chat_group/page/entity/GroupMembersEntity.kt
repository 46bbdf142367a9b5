package com.jalmezo.chat.module_chat_group.page.entity

/**
 * A member of a group. role: 1 owner, 2 admin, 3 member, 4 visitor; canTransferOwner 1 when the
 * group may pass to this member.
 */
class GroupMembersEntity {
    var userId: Long = 0
    var username: String? = null
    var userPic: String? = null
    var userPicFrameUrl: String? = null
    var sex: Int = 0
    var userLev: Int = 0
    var role: Int = 0
    var canTransferOwner: Int = 0
    var nationalFlagUrl: String? = null
    var countryName: String? = null
    var isSelect: Boolean = false
    var isInGroup: Boolean = false
    var isVisitor: Int = 0 // 1 for a visitor of the group
    var add: Int = 0
}
