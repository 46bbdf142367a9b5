package com.jalmezo.chat.entity

import com.jalmezo.commonmodule.entity.DynamicResource

/** A row of a user's idols rank (the hosts the user supports most): picture, level, sex, frame, name and country flag. */
class IdolsRank {
    var userPic: String? = null
    var vlevel = 0
    var sex = 0
    var dynamicResource: DynamicResource? = null
    var nickName: String? = null
    var countryFlagUrl: String? = null
}
