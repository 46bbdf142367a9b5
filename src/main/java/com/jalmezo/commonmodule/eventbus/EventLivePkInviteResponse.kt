/*
 * Holds a user id, message, numeric type and single flag, compared by value.
 */
package com.jalmezo.commonmodule.eventbus

data class EventLivePkInviteResponse(
    val userid: Long,
    val message: String,
    val type: Int,
    val isSingle: Boolean
)
