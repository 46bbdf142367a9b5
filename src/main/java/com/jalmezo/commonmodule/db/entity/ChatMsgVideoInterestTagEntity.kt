package com.jalmezo.commonmodule.db.entity

/**
 * The interest tags the server suggests during a video call (message 342).
 */
class ChatMsgVideoInterestTagEntity
