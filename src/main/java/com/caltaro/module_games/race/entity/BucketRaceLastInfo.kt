/*
 * Shrink-kept holder for the most recently played game type.
 */
package com.caltaro.module_games.race.entity

import androidx.annotation.Keep

@Keep
data class BucketRaceLastInfo(val latestGameType: Int)
