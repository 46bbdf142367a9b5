package com.jalmezo.commonmodule.entity

import java.io.Serializable

/** A lucky packet shared from a game or web page: how many packets and the diamonds they hold. */
class ShareLuckyInfo : Serializable {
    var packetCount: Int = 0
    var packetEnergy: Long = 0
}
