package com.jalmezo.chat.module_chat_group.http.entity

import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity

/**
 * A group room's detail. role: 1 owner, 2 admin, 3 member, 4 visitor; isInGroup and isApplied are
 * 1 when true; type 2 is a family group; posterStatus 0 passed, 1 in review, 2 refused
 * (posterFailReason says why).
 */
class GroupRoomDetailEntity {
    var roomId: Long = 0
    var ownerId: Long = 0
    var name: String? = null
    var poster: String? = null
    var posterStatus: Int = 0
    var posterFailReason: String? = null
    var description: String? = null
    var type: Int = 0
    var status: Int = 0
    var role: Int = 0
    var userCount: Int = 0
    var visitorCount: Int = 0
    var visitorCountStr: String? = null
    var groupNumberStr: String? = null
    var isInGroup: Int = 0
    var isApplied: Int = 0
    var isPrivate: Boolean = false
    var isVisitor: Boolean = false
    var groupCreateTime: String? = null
    var womanCount: Int = 0
    var manCount: Int = 0
    var theMostCountryFlagUrl: String? = null
    var theMostCount: Int = 0
    var membersList: MutableList<GroupMembersEntity>? = null
}
