package com.jalmezo.commonmodule.util.track.extra

/**
 * The extra fields of a moment event: the moment, its experiment and request, whether the feed shows it
 * large, and when its exposure started.
 */
class MomentExtra : BaseExtra() {

    var momentId = ""
        set(value) {
            extraMap["momentId"] = value
            field = value
        }

    var expId = ""
        set(value) {
            extraMap["expId"] = value
            field = value
        }

    var requestId = ""
        set(value) {
            extraMap["requestId"] = value
            field = value
        }

    var largeMode = false
        set(value) {
            extraMap["largeMode"] = value.toString()
            field = value
        }

    var startTime = 0L
        set(value) {
            extraMap["startTime"] = value.toString()
            field = value
        }

    var tiktokStayDuration = 0L
        set(value) {
            extraMap["tiktokStayDuration"] = value.toString()
            field = value
        }
}
