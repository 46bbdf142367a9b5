package com.jalmezo.commonmodule.entity.globalwin

/**
 * What every global-win banner shares: the room it points to (bizCode, its kind and stream),
 * whether the viewer may jump there (isGo, identity), and how long and how prominently it shows.
 */
open class GlobalWinBaseEntity {
    var type: Int = 0
    var isSingle: Boolean = false
    var bizCode: String = ""
    var sourceBizCode: String = ""
    var identity: Int = 0
    var isGo: Boolean = false
    var showLevel: Int = 0
    var floatMaintainTime: Int = 0
    var msgMaintainTime: Int = 0
    var chatMaintainTime: Int = 0
    var isRtcRoom: Int = 0
    var streamId: String? = null
    var encodeCodec: Int = 0
}
