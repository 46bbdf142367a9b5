package com.jalmezo.commonmodule.entity

import java.io.Serializable

/** What the in-room game page (BlockMe) loads: the game, the room (bizCode, ownerId), where it opens and the user's role. */
class GameWebParams : Serializable {
    var gameType: Int = 0
    var bizCode: String = ""
    var sourceType: Int = 0
    var role: Int = 0
    var ownerId: Long = 0L
}
