package com.jalmezo.chat.singleLive

/** 关闭直播间弹窗：空回调 */
internal object CloseLiveRoomEmpty : () -> Unit { override fun invoke() {} }
