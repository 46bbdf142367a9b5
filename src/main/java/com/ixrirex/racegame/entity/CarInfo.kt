/*
 * Defines the Room row for the car_info table, keyed by carId. Equality and hashing ignore carName
 * and both local path fields, so two rows with the same id, image URLs and colour compare equal
 * even when their downloaded image paths differ.
 */
package com.ixrirex.racegame.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * description ：赛车信息
 */
@Entity(tableName = "car_info")
data class CarInfo(
        @PrimaryKey val carId:Int,
        @ColumnInfo(name = "car_name") val carName:String,
        @ColumnInfo(name = "car_top_view_url") val carTopViewUrl:String,
        @ColumnInfo(name = "car_top_view_path") var carTopViewPath:String?,
        @ColumnInfo(name = "car_pic_url") val carPicUrl:String,
        @ColumnInfo(name = "car_pic_path") var carPicPath:String?,
        @ColumnInfo(name = "car_bg_color") val carBgColor:String
){
    /**
     * Mixes the same four fields that equals compares, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = carId
        result = 31 * result + carTopViewUrl.hashCode()
        result = 31 * result + carPicUrl.hashCode()
        result = 31 * result + carBgColor.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CarInfo

        if (carId != other.carId) return false
        if (carTopViewUrl != other.carTopViewUrl) return false
        if (carPicUrl != other.carPicUrl) return false
        if (carBgColor != other.carBgColor) return false

        return true
    }
}
