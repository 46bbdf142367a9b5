package com.jalmezo.chat.entity

import com.jalmezo.commonmodule.entity.DynamicResource

/** A row of a user's idols rank (/gift/idolsRank): the fan, the frame of the fan's photo and the fan's country. */
data class IdolsRank(
    var userPic: String? = null,
    var vlevel: Int = 0,
    var sex: Int = 0,
    var dynamicResource: DynamicResource? = null,
    var nickName: String? = null,
    var countryFlagUrl: String? = null
)
