package com.jalmezo.commonmodule.entity

/**
 * <pre>
 *     desc  : PK信息
 * </pre>
 */
class LiveRoomPKInfo {
    /**
     * Fields start at zero, so an unset value reads the same as a real zero.
     */
    var earning: Long = 0L
    var position: Int = 0
    var userId: Long = 0L //用户id
}
