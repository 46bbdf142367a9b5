package com.jalmezo.chat.entity

/** The server's answer to a verification-code request: the channel it sent the code by (SMS, WhatsApp, ...). */
data class SendSmsInfo(
    val sendChannel: String? = null
)
