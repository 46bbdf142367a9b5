package com.ixrirex.racegame.entity

/**下注结果 */
data class DoBetResultEntity(val carId: Int, val myBetEnergy: Long)
