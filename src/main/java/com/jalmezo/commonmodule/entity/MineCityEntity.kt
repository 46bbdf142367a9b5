/*
 * Holds a city with its country, coordinates and a mutable list of cities in that country.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep
import com.jalmezo.commonmodule.xdialog.entity.ListCityEntity

@Keep
data class MineCityEntity (

    val countryNo:Int,
    val cityName:String,
    val countryName:String,
    val latitude:Float,
    val longitude:Float,
    val sameCountryCityList:MutableList<ListCityEntity>,

    ){
    /**
     * Leaves out countryNo and the city list.
     */
    override fun toString(): String {
        return "countryName:$countryName; cityName:$cityName; longitude:$longitude; latitude:$latitude; "
    }
}
