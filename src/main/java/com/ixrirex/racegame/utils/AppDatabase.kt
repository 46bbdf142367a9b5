/*
 * Declares the Room database holding the car and road entity tables at schema version 3, exposing
 * one DAO and a companion-held nullable instance.
 */
package com.ixrirex.racegame.utils

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ixrirex.racegame.entity.CarInfo
import com.ixrirex.racegame.entity.RoadInfo
import dao.RaceDao

@Database(entities = [CarInfo::class, RoadInfo::class], version = 3)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getRaceDao(): RaceDao

companion object {
    var instance: AppDatabase? = null

}

}
