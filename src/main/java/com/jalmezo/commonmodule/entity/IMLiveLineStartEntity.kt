package com.jalmezo.commonmodule.entity

/**
 * A co-host line started (room message, EventCenter 2216).
 */
class IMLiveLineStartEntity {
    var bizCode: String? = null
    var isSingle: Boolean = false
    var lineId: String = ""
    var canLinePk: Int = 0
}
