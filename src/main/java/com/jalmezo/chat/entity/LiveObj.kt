package com.jalmezo.chat.entity

/**
 * Pairs a position with its member; either value may be null.
 */
class LiveObj(
    var pos: Int ?,//播主位置
    var entity: LiveMemberEntity ?//主播为空 即为空
)
