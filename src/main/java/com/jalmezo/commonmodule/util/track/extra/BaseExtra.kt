package com.jalmezo.commonmodule.util.track.extra

/**
 * The extra fields of a tracking event: each setter writes its key into extraMap, which is sent as
 * the event's data. These keys are common to every event.
 */
open class BaseExtra {

    protected val extraMap = HashMap<String, String>()

    val data: Map<String, String>
        get() = extraMap

    var touserid = ""
        set(value) {
            extraMap["touserid"] = value
            field = value
        }

    var bizCode = ""
        set(value) {
            extraMap["bizCode"] = value
            field = value
        }

    var request_id = ""
        set(value) {
            extraMap["request_id"] = value
            field = value
        }

    var button = ""
        set(value) {
            extraMap["button"] = value
            field = value
        }
}
