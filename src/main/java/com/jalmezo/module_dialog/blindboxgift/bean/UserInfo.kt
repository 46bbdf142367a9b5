package com.jalmezo.module_dialog.blindboxgift.bean

/**
 * @ClassName UserInfo
 */
data class UserInfo(
    val nickName: String,
    val userPic: String,
    val userid: Int
)
