package com.jalmezo.chat.module_chat_group.page.entity

/** The members on a group room's voice seats and the stream the listeners pull. */
class GroupVoiceMembersResult {
    var voiceMembersDetails: MutableList<GroupGetVoiceMemberEntity>? = null
    var voicePullUrl: String? = null
}
