package com.jalmezo.commonmodule.eventbus

import com.jalmezo.commonmodule.entity.DynamicResource
import java.io.Serializable

/**
 * A call the user missed (notice message 528): the caller and when the call was made.
 */
class EventMissedCall : Serializable {
    var from: Long = 0
    var name: String? = null
    var userpic: String? = null
    var sex: Int = 0
    var startTime: String? = null
    var dynamicResource: DynamicResource? = null
}
