/*
 * Holds one account's profile and money fields, such as nickname, country, balance, earnings and
 * levels. As a data class, it gets equality, copy and toString over all twenty fields.
 */
package com.jalmezo.chat.entity

data class AccountInfoEntity(
    val age: Int,
    val areaCode: Int,
    val countryFlagUrl: String,
    val countryName: String,
    val countryNo: Int,
    val isDelete: Int,
    val myBalance: Long,
    val googleAccount: String,
    val myEarning: Long,
    val nickName: String,
    val phoneNumber: String,
    val popular: Int,
    val popularSort: Int,
    val sex: Int,
    val subscribeLevel: Int,
    val userPic: String,
    val userid: Int,
    val videoState: Int,
    val vlevel: Int,
    val returnEnergy: Long,
)
