package com.jalmezo.chat.entity

/** The reply of /live/getIsolationLiveRoomPkPairRank: one page of PK pairs. */
class LiveSingleListResult {
    var rankList: List<LiveSingleListEntity>? = null
}
