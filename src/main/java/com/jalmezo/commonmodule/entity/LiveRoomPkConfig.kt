package com.jalmezo.commonmodule.entity

/**
 * <pre>
 *     desc  : PK配置
 * </pre>
 */
class LiveRoomPkConfig {
    var document: String = ""
    /**
     * Starts as an empty list, so an unset value reads as empty.
     */
    var models: MutableList<Int> = mutableListOf()
}
