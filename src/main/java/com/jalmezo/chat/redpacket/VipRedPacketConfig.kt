/*
 * A serializable holder of send-packet settings with defaults; the countdown options are stored as
 * one comma-separated string of numbers.
 */
package com.jalmezo.chat.redpacket

import java.io.Serializable

class VipRedPacketConfig : Serializable {

    var showSendPacket: Int = 0
    var bizCode: String = ""
    var sendPacketCountDefault: Int = 10
    var sendPacketCountdownConf: String = "180,300,600"
    var sendPacketMin: Long = 100000 // 默认10w
    var sendPacketMaximumCount: Int = 100
    var sendPacketExpireTimeDefault: String = "5"

}
