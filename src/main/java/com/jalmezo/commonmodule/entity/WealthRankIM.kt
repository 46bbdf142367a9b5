/*
 * Data record of user, message and tool fields with no defaults; toolListInfo nests further
 * records of this same type.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

@Keep
data class WealthRankIM(
    var type: Int,
    val userid : Long,
    val rewardMsg : String,
    val roundTimes : String,
    val toolId : Int,
    val toolType : Int,
    val toolPic : String,
    val toolSvg : String,
    val validHours: Int,
    val toolListInfo: List<WealthRankIM>
)
