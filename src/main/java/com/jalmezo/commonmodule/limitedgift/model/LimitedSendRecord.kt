package com.jalmezo.commonmodule.limitedgift.model

import androidx.annotation.Keep

/**
 * One sending of a limited gift, as the record list shows it: its id, number and time, and the giver
 * and receiver with their picture, country flag, name, sex and level.
 */
@Keep
data class LimitedSendRecord(
    var id: Long = 0,
    var num: Int = 0,
    var createTime: String? = "",
    var giverId: Long = 0,
    var giverUserName: String? = "",
    var giverUserPic: String? = "",
    var giverCountryFlagUrl: String? = "",
    var giverUserSex: Int = 0,
    var giverUserLevel: Int = 0,
    var getterId: Long = 0,
    var getterUserName: String? = "",
    var getterUserPic: String? = "",
    var getterCountryFlagUrl: String? = "",
    var getterUserSex: Int = 0,
    var getterUserLevel: Int = 0,
)
