package com.jalmezo.chat.module_chat_group.page.entity

import com.jalmezo.commonmodule.entity.DynamicResource

/** One voice seat of a group room: the member on it (userId -1 for an empty seat) and its mic state. */
class GroupGetVoiceMemberEntity(
    var positionIndex: Int = 0,
    var userId: Long = 0,
    var userPic: String? = null,
    var sex: Int = 0,
    var role: Int = 0,
    var username: String? = null,
    var userLev: Int = 0,
    var isOpenMic: Int = 0,
    var countryId: Int = 0,
    var countryName: String? = null,
    var nationalFlagUrl: String? = null,
    var isUpMic: Boolean = false,
    var isShowSoundLevel: Boolean = false,
    var dynamicResource: DynamicResource? = null
)
