package com.jalmezo.chat.module_chat_group.page.entity

/** One page of a group's members, with the group's member count. */
class GroupMembersResult {
    var memberCount: Int = 0
    var groupMembers: MutableList<GroupMembersEntity> = mutableListOf()
}
