package com.jalmezo.commonmodule.eventbus

/**
 * The server asks the room for a screenshot to review (room message 694).
 */
class EventLiveAuditScreenShot {
    var bizCode: String? = null
    var reportRecordId: Long = 0
}
