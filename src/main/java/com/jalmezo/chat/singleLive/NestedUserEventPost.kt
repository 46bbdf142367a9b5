package com.jalmezo.chat.singleLive

import org.greenrobot.eventbus.EventBus
/** onUserEvent 内层订阅：发送事件对象 */
internal class NestedUserEventPost(private val obj: Any) : (Long?) -> Unit { override fun invoke(t: Long?) { EventBus.getDefault().post(obj) } }
