package com.jalmezo.commonmodule.entity

/**
 * A co-host left the line for a while (room message, EventCenter 2217).
 */
class IMLiveLineLeaveOutEntity {
    var bizCode: String? = null
    var isSingle: Boolean = false
    var userid: Long = 0
    var callVideoUserId: Long = 0
    var source: Int = 0
    var isCloseLine: Int = 0
    var lineId: String? = null
    var canLinePk: Int = 0
    var roomStatus: Int = 0
    var applyFromBizCode: String? = null
}
