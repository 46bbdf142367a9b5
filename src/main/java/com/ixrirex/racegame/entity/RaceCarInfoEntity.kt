/*
 * Describes one race car; every field has a default, so any of them can be left out when it is
 * built in Kotlin.
 */
package com.ixrirex.racegame.entity

data class RaceCarInfoEntity(

    val no: Int = 0,
    //车辆名字
    val carName: String = "",
    //图片链接
    val carPicUrl: String = "",
    //车辆id
    val carId: Long = 0L,
    /**
     * 是否是当前的车辆
     */
    val isCurrentPeriodCar: Int = 0,
    val speed: Int = 0,
)
