/*
 * Holds one big-win record as a mutable data class, compared by value and open to Java
 * serialization.
 */
package com.jalmezo.commonmodule.eventbus

import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum
import com.jalmezo.commonmodule.entity.DynamicResource
import java.io.Serializable

/**
 * Java serialization writes every field, so a non-null dynamicResource must itself be serializable
 * or writing fails with NotSerializableException.
 */
data class BigWinLastWinDetail(
    var winUserId: Long,
    var winUserName:String,
    var winUserPic:String,
    var winGiftEnergy: Long,
    var winExtraEnergy: Long,
    var winGiftName: String,
    var winBetCount: Long,
    var totalSendGiftCount: Int,
    var type: Int,
    var dynamicResource: DynamicResource?,
    var userLevel:Int,
    var sex: Int,
    var winGiftPic:String,
    var winTwPic:String,
    var bigWinType: BigWinTypeEnum,
    var winDesc: String,
): Serializable
