package com.ixrirex.racegame.entity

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
     * Body property, so equals and hashCode ignore it and copy resets it to false.
     */
    var hasDownloadFinish = false
}
