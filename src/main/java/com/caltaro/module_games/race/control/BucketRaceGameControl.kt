/*
 * Keeps one lazily created, process-wide controller whose only task here is reading the last race
 * game type from shared preferences.
 */
package com.caltaro.module_games.race.control

import com.torvenix.common.utils.CMSharedPreferences
import com.caltaro.module_games.common.control.BaseGameController

class BucketRaceGameControl private constructor() : BaseGameController() {

    /**
     * 简单的缓存管理
     */
    val spManager by lazy {
        CMSharedPreferences.getInstance()
    }

    fun getLastRaceGameType(): Int {
        // Reads key BUCKET_LAST_RACE_GAME through getInt2, passing 2 as the fallback argument.
        return spManager.getInt2("BUCKET_LAST_RACE_GAME", 2)
    }

    companion object {
        @Volatile
        private var instance: BucketRaceGameControl? = null
        /**
         * Double-checked locking: the outer check skips the lock once created, and the inner check
         * stops two racing threads from both constructing.
         */
        fun get(): BucketRaceGameControl {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = BucketRaceGameControl()
                    }
                }
            }
            return instance!!
        }
    }
}
