/*
 * Bundles car, road and skin information with a resource version and three optional downloadable
 * resources.
 */
package com.ixrirex.racegame.entity

const val RACE_SKIN_RESOURCE_COUNTS = 19

data class RaceGameResInfo(
    val carListInfo: List<CarInfo>,
    val roadListInfo: List<RoadInfo>,
    var raceGameSkinInfo: RaceGameSkinInfo,
    val resourceVersion: Int,
    val gameCarResource: GameResourceInfo?,
    val gameCarRoadResource: GameResourceInfo?,
    val gameCatSkinResource: GameResourceInfo?
) {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, toString and copy
     * ignore it, and a copy starts with false.
     */
    var hasDownloadFinish = false
}
