package com.jalmezo.chat.entity

/** The party-room games the server offers for a new room (/gameEntrance/getShowGameList). */
class LiveRoomShowGameEntity {
    var gameTypeList: Array<Int>? = null
}
