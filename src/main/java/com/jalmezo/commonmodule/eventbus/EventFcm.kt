package com.jalmezo.commonmodule.eventbus

import com.jalmezo.commonmodule.entity.FcmMessageEntity
import java.io.Serializable

/**
 * A push message (or an in-app link treated like one) to be opened; it travels in an Intent too.
 */
class EventFcm(var data: FcmMessageEntity) : Serializable
