/*
 * Keeps one lazily created shared instance that forwards car lookups by index to the last
 * RaceResUtils set, yielding null until one is set.
 */
package com.ixrirex.racegame.utils

import com.ixrirex.racegame.entity.CarInfo

class CarStoreUtils private constructor() {
    companion object {
        val instance: CarStoreUtils by lazy { CarStoreUtils() }
    }

    private var raceResUtils: RaceResUtils? = null

    fun setRaceResUtils(raceResUtils: RaceResUtils) {
        this.raceResUtils = raceResUtils
    }

    fun getCarInfo(index: Int): CarInfo? {
        return raceResUtils?.getCarInfo(index)

    }
}
