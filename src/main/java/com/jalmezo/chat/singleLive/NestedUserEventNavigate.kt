package com.jalmezo.chat.singleLive

import com.alibaba.android.arouter.facade.Postcard

/** onUserEvent 内层订阅：以 greenChannel 跳转 Postcard */
internal class NestedUserEventNavigate(private val obj: Any) : (Long?) -> Unit { override fun invoke(t: Long?) { (obj as Postcard).greenChannel().navigation() } }
