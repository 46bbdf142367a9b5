/*
 * Holds one mutable bizCode, empty by default, and @Keep preserves it under shrinking.
 */
package com.jalmezo.commonmodule.eventbus

import androidx.annotation.Keep

@Keep
data class EventSendVipRedPacket(var bizCode: String = "")
