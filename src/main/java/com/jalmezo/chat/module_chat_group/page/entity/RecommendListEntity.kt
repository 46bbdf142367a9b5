package com.jalmezo.chat.module_chat_group.page.entity

import com.jalmezo.chat.module_chat_group.http.entity.MomentListItemEntity

/**
 * A group as the group lists show it (my groups, recommended groups, search results).
 * role: 1 owner, 2 admin; isVoice 1 while someone is on the mic; type 2 is a family group.
 */
class RecommendListEntity {
    var roomId: Long = 0
    var name: String = ""
    var poster: String? = null
    var description: String? = null
    var userCount: Int = 0
    var role: Int = 0
    var type: Int = 0
    var isVoice: Int = 0
    var isPrivate: Boolean = false
    var isVisitor: Boolean = false
    var isLabelTitle: Boolean = false
    var activityHonorDesc: String? = null
    var activityLink: String? = null
    var nationalFlagUrl: String? = null
    var maxLevUserInfo: MaxLevUserInfo? = null
    var momentList: MutableList<MomentListItemEntity>? = null

    /** The member of highest level, shown on a recommended group. */
    class MaxLevUserInfo {
        var userpic: String? = null
        var userLev: Int = 0
        var sex: Int = 0
        var userPicFrameUrl: String? = null
    }
}
