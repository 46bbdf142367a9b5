/*
 * Immutable value holding a user's nickname, picture and numeric id.
 */
package com.jalmezo.commonmodule.xdialog.blindboxgift.bean

data class UserInfo(val nickName: String, val userPic: String, val userid: Int)
