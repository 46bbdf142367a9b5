package com.ixrirex.racegame.utils

import com.ixrirex.racegame.entity.CarInfo
import com.ixrirex.racegame.entity.RaceGameResInfo
import com.ixrirex.racegame.entity.RaceGameSkinInfo
import com.ixrirex.racegame.entity.RoadInfo

/**
 * Looks up the loaded race resources: the skin, and cars and roads by their ids.
 */
class RaceResUtils(private val resInfo: RaceGameResInfo) {

    /** The car that won the round last shown in detail. */
    private var winCarId = 0

    fun getSkinInfo(): RaceGameSkinInfo? = resInfo.raceGameSkinInfo

    fun getCarInfo(carId: Int): CarInfo? = resInfo.carListInfo.firstOrNull { it.carId == carId }

    fun getRoadInfo(roadId: Int): RoadInfo? = resInfo.roadListInfo.firstOrNull { it.roadId == roadId }

    fun setWinCarId(carId: Int) {
        winCarId = carId
    }
}
