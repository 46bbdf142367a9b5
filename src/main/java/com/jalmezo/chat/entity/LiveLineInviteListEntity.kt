package com.jalmezo.chat.entity

/** A page of friends a host may invite to a line or a PK (/live/host/friendList, /live/line/friendList). */
class LiveLineInviteListEntity {
    var friendList: MutableList<LiveLineInviteEntity> = mutableListOf()
    var total = 0
}
