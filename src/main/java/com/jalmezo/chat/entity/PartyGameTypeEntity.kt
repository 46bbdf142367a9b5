package com.jalmezo.chat.entity

/** A game a new party room can be opened with, as the room-type picker lists it. */
class PartyGameTypeEntity(
    var gameType: Int,
    var gameName: String,
    var gameIconResource: Int,
    var isSelect: Boolean
)
