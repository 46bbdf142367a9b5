package com.jalmezo.chat.entity

import com.jalmezo.commonmodule.entity.DynamicResource

/** A viewer who asked the host for a line (/live/line/getApplyLineList); equal rows are one applicant across pages. */
data class LiveLineApplyEntity(
    var userId: Long = 0,
    var username: String? = null,
    var userPic: String? = null,
    var sex: Int = 0,
    var userLevel: Int = 0,
    var currentVipLevel: Int = 0,
    var countryFlagUrl: String? = null,
    var consume: Long = 0,
    var dynamicResource: DynamicResource? = null,
)
