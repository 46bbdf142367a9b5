package com.jalmezo.commonmodule.entity

/** One game entrance of a room's game list (/gameEntrance/getRoomGameList). */
class GameEntranceEntity
