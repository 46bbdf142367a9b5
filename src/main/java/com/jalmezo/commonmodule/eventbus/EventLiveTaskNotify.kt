/*
 * Immutable task progress record, and @Keep stops code shrinking from removing or renaming it.
 */
package com.jalmezo.commonmodule.eventbus

import androidx.annotation.Keep

@Keep
data class EventLiveTaskNotify(
    val taskId: Long,
    val userid: Long,
    val curCount: Int,
    val isCompleted: Int
)
