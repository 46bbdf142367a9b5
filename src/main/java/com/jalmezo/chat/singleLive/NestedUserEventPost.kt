package com.jalmezo.chat.singleLive

import mc.c

/** onUserEvent 内层订阅：发送事件对象 */
internal class NestedUserEventPost(private val obj: Any) : (Long?) -> Unit { override fun invoke(t: Long?) { c.d().m(obj) } }
