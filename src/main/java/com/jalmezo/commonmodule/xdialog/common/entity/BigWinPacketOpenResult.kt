package com.jalmezo.commonmodule.xdialog.common.entity

import java.io.Serializable

/**
 * The server's answer to opening a Big Win or VIP red packet: whether this user got a share
 * (isReceived 1) and how much, with the winner the room congratulates.
 */
class BigWinPacketOpenResult : Serializable {
    var bizCode: String? = null
    var isReceived: Int = 0
    var myReceivedEnergy: Long = 0
    var winUserId: Long = 0
    var winUserName: String = ""
    var congratulateMsg: String = ""
}
