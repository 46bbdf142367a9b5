package com.jalmezo.commonmodule.eventbus

/**
 * The result of an opened multi reward box (notice message).
 */
class MultiRewardOpenResultEntity {
    var bizCode: String? = null
    /** The diamonds the opened box gave. */
    var receiveEnergy: Long = 0
}
