package com.jalmezo.commonmodule.entity

/**
 * A co-host PK closed on its own (room message 6112).
 */
class EventLivePkLineEnded {
    var bizCode: String? = null
    var isSingle: Boolean = false
    var newPkId: Long = 0
    var pkType: Int = 0
    var isCallRandom: Int = 0
    var type: Int = 0
    var toUserId: Long = 0
    var endCode: Int = 0
    var oppositeLineInfo: List<PkEndLineInfo>? = null
}
