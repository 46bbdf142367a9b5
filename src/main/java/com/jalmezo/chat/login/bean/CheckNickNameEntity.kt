/*
 * Holds a nickname with an Int isExist flag that defaults to 0.
 */
package com.jalmezo.chat.login.bean

data class CheckNickNameEntity(
    val isExist: Int=0,
    val nickName: String
)
