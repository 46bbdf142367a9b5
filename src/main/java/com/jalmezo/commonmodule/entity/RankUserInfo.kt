/*
 * Holds one user's entry in a ranking as an immutable data class, so equality, hashing and copy
 * come from its property values.
 */
package com.jalmezo.commonmodule.entity

/**
 * Every property has a default, so the class can be built with no arguments and unset values read
 * as zero or empty strings, never null.
 */
data class RankUserInfo(
    val anonymousFlag: Int = 0,
    val areaCode: Int = 0,
    val countryFlagUrl: String = "",
    val countryName: String = "",
    val countryNameAbbr: String = "",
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
    val userid: Long = 0,
    val videoState: Int = 0,
    val vlevel: Int = 0,
    val recGiftCount: Long = 0L,
    val sendGiftAnonymous: Int = 0,
    val currentVipLevel: Int = 0
)
