package com.jalmezo.commonmodule.eventbus

import com.jalmezo.commonmodule.entity.FcmMessageEntity

/**
 * A push message (or an in-app link treated like one) to be opened.
 */
class EventFcm(var data: FcmMessageEntity)
