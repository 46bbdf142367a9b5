package com.jalmezo.commonmodule.entity

import java.io.Serializable

/**
 * A co-host invitation from the line list (room message, EventCenter 2212).
 */
class IMLineListInviteEntity : Serializable {
    /** The invited user. */
    @JvmField
    var to: Long = 0

    /** The inviting host, his name and picture, and the line he invites to. */
    @JvmField
    var from: Long = 0
    @JvmField
    var fromUsername: String? = null
    @JvmField
    var fromUserPic: String? = null
    @JvmField
    var lineId: String? = null
}
