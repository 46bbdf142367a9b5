package com.jalmezo.commonmodule.eventbus

/**
 * An expression sent in a live room (room message).
 */
class EventLiveExpression {
    var userid: Long = 0
    var bizCode: String = ""
    var expressionPicUrl: String? = null
}
