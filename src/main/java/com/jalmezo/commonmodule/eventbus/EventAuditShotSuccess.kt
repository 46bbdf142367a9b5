package com.jalmezo.commonmodule.eventbus

/**
 * A live-room report's screenshot was uploaded: the room kind, the report's type and the reported user.
 */
class EventAuditShotSuccess(
    val isSingle: Boolean,
    val typeId: Int,
    val typeText: String,
    val reportName: String,
    val toUserId: Long
)
