package com.jalmezo.chat.entity

import com.jalmezo.commonmodule.entity.DynamicResource
import java.io.Serializable

/** A member of a live room's audience list (/live/rankList), or one built from a room-enter message. */
class LiveMemberEntity(
    var userId: Long = 0,
    var userLevel: Int = 0,
    var userPic: String? = "",
    var sex: Int = 0,
    var consumeEnergy: Long = 0
) : Serializable {
    var username: String? = ""
    var countryFlagUrl: String? = ""
    var userPicFrameUrl: String? = ""
    var currentVipLevel = 0
    var isAdmin = false
    var status = 0
    var enabled = true
    var accountType = 0
    /** The member's role in the room as its list shows it (the applicant list passes 2). */
    var roleStatus = 0
    /** When the member entered; the list orders members of equal energy by it, latest first. */
    var timestamp: Long = 0
    var dynamicResource: DynamicResource? = null
}

