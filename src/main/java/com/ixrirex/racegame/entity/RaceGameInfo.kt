package com.ixrirex.racegame.entity

import com.jalmezo.commonmodule.entity.ShareLuckyInfo

/**
 * A race round as /race/getRaceGameInfo returns it. status: 1 betting, 2 and 3 racing, 4 result.
 * The race itself is played from the segment times: the cars' time on each track segment and
 * the segments' share of the whole road (rates).
 */
data class RaceGameInfo(
    val gameNo: String = "",
    val status: Int = 1,
    val surplusSeconds: Int = 0,
    val resourceVersion: Int = 0,
    val betUsers: Int = 0,
    val betTotalEnergy: Long = 0,
    val carIds: List<Int> = listOf(),
    val newCarPicUrls: String? = null,
    val trackIds: List<Int> = listOf(),
    val showTrackIndex: Int = 0,
    val rates: List<Int> = listOf(),
    val raceLotterySegmentTimes: List<Double> = listOf(),
    val carTimeBeanList: List<CarTimeBeanListDTO> = listOf(),
    val winCarId: Int = 0,
    val newWinCarPicUrls: String? = null,
    val winnerCount: Int = 0,
    /** 1 won, 0 lost, 2 placed no bet. */
    val isReward: Int = 0,
    val rewardRechargeEnergy: Long = 0,
    val giftId: Long = 0,
    val giftName: String? = null,
    val giftUrl: String? = null,
    val giftNumber: Int = 0,
    val energyConsume: Long = 0,
    val guests: String? = null,
    val groupBlushCounts: String? = null,
    val shareLuckyInfo: ShareLuckyInfo? = null
) {
    /** One car's run: its time on each track segment, in seconds. */
    data class CarTimeBeanListDTO(
        val carId: Int = 0,
        val trackRateBeanList: List<TrackRateBeanListDTO> = listOf()
    )

    data class TrackRateBeanListDTO(val time: Double = 0.0)
}
