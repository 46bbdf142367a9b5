package com.jalmezo.commonmodule.xdialog.entity

import java.io.Serializable

/**
 * A party or live room that a message, a moment or a profile invites into: the room's codes, its
 * stream and its owner, and whether the invitation came from the discover page.
 */
class LivePartyInfoEntity : Serializable {
    var bizCode: String? = null
    var pullUrl: String? = null
    var roomId: Long = 0
    var yxRoomId: Long = 0
    var ownerPic: String? = null
    var userid: Long = 0
    var sex = 0
    var roomType = 1
    var isFromDiscover = false
}
