/*
 * Group admin row data; select and position can change after creation.
 */
package com.jalmezo.chat.module_chat_group.http.entity

data class GroupAdminEntity(
    val role: Int,
    val userId:Int,
    val userPic:String,
    val username:String,
    var select: Boolean,
    var position: Int,
)
