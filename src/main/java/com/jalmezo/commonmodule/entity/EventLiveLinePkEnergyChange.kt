package com.jalmezo.commonmodule.entity

/**
 * The energy of a co-host PK changed (room message 6117 or notice).
 */
class EventLiveLinePkEnergyChange {
    var bizCode: String? = null
    var isSingle: Boolean = false
    var blueEnergy: Long = 0
    var yellowEnergy: Long = 0
    var earningInfoList: List<LivePKLineListEntity>? = null
}
