package com.jalmezo.chat.singleLive

/** 嘉宾离开直播间弹窗：空回调 */
internal object GuestLeaveEmpty : () -> Unit { override fun invoke() {} }
