package com.jalmezo.chat.entity

import com.jalmezo.commonmodule.entity.DynamicResource

/** One row of a closed room's contribution rank (/live/liveContributeIntegralRank). */
class LiveEndIntegralRankEntity {
    var no = 0
    var userId = 0L
    var username: String? = ""
    var userPic: String? = ""
    var userPicFrameUrl: String? = ""
    var userLevel = 0
    var sex = 0
    var status = 0
    var countryFlagUrl: String? = ""
    var energy = 0L
    var dynamicResource: DynamicResource? = null
}
