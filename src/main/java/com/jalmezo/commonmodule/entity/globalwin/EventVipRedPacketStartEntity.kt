/*
 * Holds one nullable bizCode for a started VIP red packet, empty by default.
 */
package com.jalmezo.commonmodule.entity.globalwin

import androidx.annotation.Keep

@Keep
data class EventVipRedPacketStartEntity(
    //本次唯一标识
    var bizCode: String? = ""
)
