package com.ixrirex.racegame.ui.view

import com.ixrirex.racegame.entity.RaceGameInfo
import com.ixrirex.racegame.entity.RaceGameResInfo

/** Told when the race's cars, roads and skin are on disk, with the round they were loaded for. */
interface OnResourceLoadEndListener {
    fun onResourceLoadEnd(resInfo: RaceGameResInfo, raceGameInfo: RaceGameInfo)
}
