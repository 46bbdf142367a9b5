/*
 * Maps a Room table row that stores one skin as a single string column, keyed by an integer id.
 */
package com.ixrirex.racegame.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "game_skin_info")
data class RaceGameSkinTableInfo constructor(
    @PrimaryKey
    var id: Int,

    @ColumnInfo(name = "skin_data")
    var skinData: String?
) {
    /**
     * Equality rests on skinData alone, so rows with different ids but the same data compare
     * equal, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other is RaceGameSkinTableInfo) {
            if (this === other) {
                return true
            }

            return other.skinData == this.skinData
        }

        return false
    }

    override fun hashCode(): Int {
        // A null skinData hashes to 0, so that row hashes to 0 whatever its id.
        var result = skinData.hashCode()
        return result
    }

}
