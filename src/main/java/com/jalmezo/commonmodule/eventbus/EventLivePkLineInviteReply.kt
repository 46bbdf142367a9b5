package com.jalmezo.commonmodule.eventbus

/**
 * Reply event whose user id, message and type are required and read-only.
 */
data class EventLivePkLineInviteReply(
        val userid: Long,
        val message: String,
        val type: Int
)
