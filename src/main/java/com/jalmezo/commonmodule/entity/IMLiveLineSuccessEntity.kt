package com.jalmezo.commonmodule.entity

/**
 * A co-host line was matched (room message, EventCenter 2215).
 */
class IMLiveLineSuccessEntity {
    var lineMatchInfo: List<LineMatchInfo> = emptyList()
    var userId: Long = 0
    var sdkRoomId: Long = 0
    var isAcceptOtherLine: Int = 0
    var toUserId: Long = 0
    var toSdkRoomId: Long = 0
    var lineId: String = ""

    fun setIsAcceptOtherLine(isAcceptOtherLine: Int) {
        this.isAcceptOtherLine = isAcceptOtherLine
    }

    /**
     * One side of the line.
     */
    class LineMatchInfo {
        var userid: Long = 0
        var sdkRoomId: Long = 0
        var isAcceptOtherLine: Int = 0
    }
}
