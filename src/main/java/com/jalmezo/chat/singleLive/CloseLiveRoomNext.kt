/*
 * Forwards each call to the onCancel callback it was built with.
 */
package com.jalmezo.chat.singleLive

/** 关闭直播间弹窗：执行取消回调 */
internal class CloseLiveRoomNext(private val onCancel: () -> Unit) : () -> Unit {
    override fun invoke() { onCancel() }
}
