package com.jalmezo.commonmodule.xdialog.entity

/** A quick thank-you for a group diamond packet, to be sent to its sender (posted on EventBus). */
class DiamondPacketSendThankingEntity(
    val thankingMessage: String,
    val senderId: Long,
    val senderName: String?,
    val senderSex: Int
)
