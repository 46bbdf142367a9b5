/*
 * A gift wall record with four non-null fields and no defaults, typed as a GlobalWinBaseEntity.
 */
package com.jalmezo.commonmodule.entity.globalwin

data class GlobalGiftWallEntity(
    val userid: Long,//用户ID
    val username: String,//用户名
    val userPic: String,//用户头像
    val giftPic: String,//礼物图片
) : GlobalWinBaseEntity()
