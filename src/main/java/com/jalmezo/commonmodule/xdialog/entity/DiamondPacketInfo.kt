package com.jalmezo.commonmodule.xdialog.entity

/**
 *  钻石详情对象
 */
data class DiamondPacketInfo(
    val isNoneLeft: Int = 0,
    val isReceived: Int = 0,
    val myReceivedEnergy: Long = 0L,
    val packetId: String = "",
    val receivedCount: Int = 0,
    val receivedEnergy: Long = 0L,
    val roomId: Long = 0L,
    val status: Int = 0,
    val totalCount: Int = 0,
    val totalEnergy: Long = 0L,
    val userReceiveList: MutableList<UserReceive> = mutableListOf(),
    val integralPacketFlag: Int = 0,
    val quickReplyMessages: List<String> = emptyList()
) {
    /** 1 when the packet was sent from this device's group room. */
    var sendSourceType: Int = 0
}
