package com.jalmezo.commonmodule.entity

import java.io.Serializable

/**
 * A co-host invitation from the line list (room message, EventCenter 2212).
 */
class IMLineListInviteEntity : Serializable {
    /** The invited user. */
    var to: Long = 0
}
