package com.jalmezo.commonmodule.entity

/**
 * A PK's clock (/live/user/getPkSurplusSeconds): its stage (1 fighting, 2 and 3 the after-stages),
 * the seconds left, and each side's room status (2 = the host has left).
 */
class LivePkTimerEntity {
    var status: Int = 0
    var surplusSeconds: Long = 0
    var callRoomStatus: Int = 0
    var receiveRoomStatus: Int = 0
}
