package com.jalmezo.commonmodule.entity

/**
 * A call's subsidy ended (video message 335): the session and the message to show.
 */
class SubsidyEndEntity {
    var sid: Long = 0
    var msg: String? = null
}
