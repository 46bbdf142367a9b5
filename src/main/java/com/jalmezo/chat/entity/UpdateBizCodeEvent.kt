package com.jalmezo.chat.entity

/**
 * Posted by the audience's live page when it learns the room's bizCode and owner, so the live
 * activity applies for the line with them.
 */
class UpdateBizCodeEvent(
    val bizCode: String?,
    val ownerId: Long
)
