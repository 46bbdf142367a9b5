/*
 * Mutable event carrying only a user id, which starts at zero.
 */
package com.jalmezo.commonmodule.eventbus

/**
 * 显示可以打招呼浮层
 */
class EventShowGreetWords {
    var userid = 0L
}
