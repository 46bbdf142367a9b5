package com.jalmezo.commonmodule.entity

/** One game entrance of a room's game list (/gameEntrance/getRoomGameList): the game, and 1 when it is recommended. */
class GameEntranceEntity {
    var gameType: Int = 0
    var recommendFlag: Int = 0
}
