/*
 * Holds one user's profile fields together with ranking figures such as popularity and sent and
 * received gift counts; every field has a default, so absent values become zero or empty.
 */
package com.jalmezo.chat.entity

data class RankUserInfo(
    val anonymousFlag: Int = 0,
    val areaCode: Int = 0,
    val countryFlagUrl: String = "",
    val countryName: String = "",
    val countryNo: Int = 0,
    val isDelete: Int = 0,
    val nickName: String = "",
    val no: Int = 0,
    val popular: Int = 0,
    val popularSort: Int = 0,
    val sendGiftCount: Long = 0L,
    val sex: Int = 0,
    val subscribeLevel: Int = 0,
    val userPic: String = "",
    val userid: Long = 0L,
    val videoState: Int = 0,
    val vlevel: Int = 0,
    val recGiftCount: Long = 0L,
    val sendGiftAnonymous: Int = 0,
)
