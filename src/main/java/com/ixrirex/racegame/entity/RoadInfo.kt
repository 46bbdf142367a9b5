/*
 * Room entity for the road_info table: one row per road, with its id, name and remote URLs for the
 * picture, thumbnail, win and lose images. Each URL has a nullable local path column, declared var
 * so it can be filled in after the row is built. The win and lose URLs are var too.
 */
package com.ixrirex.racegame.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "road_info")
data class RoadInfo(
    @PrimaryKey val roadId: Int,
    @ColumnInfo(name = "road_name") val roadName: String,
    @ColumnInfo(name = "road_pic_url") val roadPicUrl: String,
    @ColumnInfo(name = "road_pic_path") var roadPicPath: String?,
    @ColumnInfo(name = "road_thumbnail_url") val roadThumbnailUrl: String,
    @ColumnInfo(name = "road_thumbnail_path") var roadThumbnailPath: String?,
    @ColumnInfo(name = "roadWinUrl") var roadWinUrl: String,
    @ColumnInfo(name = "roadLoseUrl") var roadLoseUrl: String,
    @ColumnInfo(name = "roadWinPath") var roadWinPath: String?,
    @ColumnInfo(name = "roadLosePath") var roadLosePath: String?
) {

    // Equality uses only the id and the remote URLs; the name and local paths are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, not an is-check, so only another RoadInfo can match.
        if (javaClass != other?.javaClass) return false

        other as RoadInfo

        if (roadId != other.roadId) return false
        if (roadPicUrl != other.roadPicUrl) return false
        if (roadThumbnailUrl != other.roadThumbnailUrl) return false
        if (roadWinUrl != other.roadWinUrl) return false
        if (roadLoseUrl != other.roadLoseUrl) return false

        return true
    }

    /**
     * Hashes the same five fields equals compares, so equal objects always get equal hashes. For
     * roadId 3 the seed is 3, then each step is 31 times the running value plus the next URL's
     * hash.
     */
    override fun hashCode(): Int {
        var result = roadId
        result = 31 * result + roadPicUrl.hashCode()
        result = 31 * result + roadThumbnailUrl.hashCode()
        result = 31 * result + roadWinUrl.hashCode()
        result = 31 * result + roadLoseUrl.hashCode()
        return result
    }

    /**
     * The nullable paths are printed without quotes, so a missing path shows as null.
     */
    override fun toString(): String {
        return "RoadInfo(roadId=$roadId, roadName='$roadName', roadPicUrl='$roadPicUrl', roadPicPath=$roadPicPath, " +
            "roadThumbnailUrl='$roadThumbnailUrl', roadThumbnailPath=$roadThumbnailPath, roadWinUrl='$roadWinUrl', " +
            "roadLoseUrl='$roadLoseUrl', roadWinPath=$roadWinPath, roadLosePath=$roadLosePath)"
    }
}
