/*
 * Pairs a car id with an energy amount for one bet.
 */
package com.ixrirex.racegame.entity

data class DoBetEntityPost(
        val carId: Int,
        val energy: Long
)
