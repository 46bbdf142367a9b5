package com.jalmezo.commonmodule.game

/**
 * What a room's play sheet (LiveRoomBoxFragment, LiveRoomGroupFragment) asks its room to open.
 */
interface BlockMeActions {
    fun chametRace()
    fun topWheel()
    fun lucky28()
    fun lucky28Pro()
    fun luckySlots()
}
