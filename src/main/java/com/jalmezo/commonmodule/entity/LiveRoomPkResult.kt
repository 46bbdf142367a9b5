package com.jalmezo.commonmodule.entity

/**
 * <pre>
 *     desc  : PK结果
 * </pre>
 */
class LiveRoomPkResult {
    /**
     * Plain class, so two results with identical fields still compare unequal by reference.
     */
    var earning: Long = 0L
    var position: Int = 0
    var userId: Long = 0L//用户id
    var username: String = ""
    var userpic: String = ""
}
