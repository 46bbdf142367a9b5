package com.jalmezo.chat.entity

import com.jalmezo.commonmodule.entity.BannerEntity

/**
 * A row of the solo PK room list (/live/getIsolationLiveRoomPkPairRank): the two rooms of a PK pair, or, with
 * isRecommendRank 1, a banner row.
 */
class LiveSingleListEntity {
    var isRecommendRank = 0
    var livePkRoomPair: List<LiveListEntity> = ArrayList()
    var bannerList: List<BannerEntity> = ArrayList()
}
