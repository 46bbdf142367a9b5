package com.jalmezo.commonmodule.entity

import com.blankj.utilcode.util.GsonUtils

/**
 * The game entrances of each kind of room: single live rooms, live (party) rooms and group chats.
 * json is this info as the per-user cache stores it; the JSON constructor reads that back.
 */
class RoomGameEntranceInfo() {
    var singleLiveGameList: ArrayList<GameEntranceEntity>? = null
    var liveGameList: ArrayList<GameEntranceEntity>? = null
    var groupChatGameList: ArrayList<GameEntranceEntity>? = null

    val json: String
        get() = GsonUtils.toJson(this)

    constructor(json: String) : this() {
        val info = GsonUtils.fromJson(json, RoomGameEntranceInfo::class.java)
        singleLiveGameList = info?.singleLiveGameList
        liveGameList = info?.liveGameList
        groupChatGameList = info?.groupChatGameList
    }
}
