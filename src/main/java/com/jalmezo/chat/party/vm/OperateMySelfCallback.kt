/*
 * Applies a successful self-operation locally: type 4 mutes the Zego microphone, type 5 unmutes
 * it, and other types change nothing; success always runs afterwards.
 */
package com.jalmezo.chat.party.vm

import com.jalmezo.videochat.zegobase.ZegoEngine

private class OperateMySelfCallback(val type: Int, val success: () -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        if (type == 4) {
            //禁言
            ZegoEngine.getInstance().muteMicrophone(true)
        } else if (type == 5) {
            //取消禁言
            ZegoEngine.getInstance().muteMicrophone(false)
        }
        success.invoke()
    }

}
