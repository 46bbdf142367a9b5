/*
 * Describes a pendant reward with an optional bizCode, an integer type matched against the
 * companion constants, a packet id, and either one nullable RedPacketInfo or a nullable mutable
 * list of them.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

@Keep
data class PendantEntity(
    var bizCode: String?,
    var type: Int,
    var packetId: Long,
    var redPacketInfo: RedPacketInfo?,
    var redPacketInfos: MutableList<RedPacketInfo>?
) {
    /**
     * No constant here uses type 6.
     */
    companion object {
        const val Type_BigWin_Packet = 1//中奖红包
        const val Type_TopWheel_Packet = 2// 获得顶级后的红包雨
        const val Type_MultiBox_Box = 3// 多种金额的宝箱
        const val Type_FillUp_Box = 4// 满额宝箱
        const val Type_BigWin = 5// 大奖中奖
        const val Type_AppleMaster_Packet = 7// 幸运宝箱
        const val Type_Vip_Red_Packet = 8 // Vip红包
    }

    /**
     * Leaves out redPacketInfos, so the list never shows in this text.
     */
    override fun toString(): String {
        return "PendantEntity(bizCode=$bizCode, type=$type, packetId=$packetId, redPacketInfo=$redPacketInfo)"
    }
}
