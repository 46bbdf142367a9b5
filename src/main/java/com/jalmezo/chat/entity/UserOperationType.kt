/*
 * Holds the operation flags a user may act on in a chat room, plus optional confirm-dialog text.
 */
package com.jalmezo.chat.entity

import androidx.annotation.Keep

@Keep
data class UserOperationType(
    val adminType: Int, //管理员操作类型
    val guestType: Int, //游客禁入操作
    val kickOut: Int, //踢房
    val muteType: Int, //禁言操作
    val adminConfirmTitle: String? = null, //警告弹窗
    val adminConfirmContent: String? = null,
    val silentType: Int //被设置禁言
){

   fun isShowOperationMenu():Boolean{
       // A menu is shown if any of the four flags is non-zero; silentType is not checked.
       return adminType !=0 || muteType !=0 || guestType !=0 || kickOut !=0
   }
}
