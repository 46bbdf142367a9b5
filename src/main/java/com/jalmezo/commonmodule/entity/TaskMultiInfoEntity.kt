package com.jalmezo.commonmodule.entity

/**
 * One entry of the task page's list: type 0 the daily sign-in (with its sign info), 1 the invitation (the
 * points it rewards and whether its tab shows), 2 and 3 the other fixed entries.
 */
data class TaskMultiInfoEntity(
    var type: Int = 0,
    var reward: String = "",
    var invitationStatus: Int = 0,
    var signInfoEntity: SignInfoEntity? = null,
)
