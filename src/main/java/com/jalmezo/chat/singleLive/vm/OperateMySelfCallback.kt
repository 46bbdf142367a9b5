/*
 * After the request succeeds, type 2 disables and type 1 enables self in the ZegoEngine instance;
 * any other type changes nothing.
 */
package com.jalmezo.chat.singleLive.vm

import com.jalmezo.videochat.zegobase.ZegoEngine

private class OperateMySelfCallback(
    private val type: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (this.type == 2) ZegoEngine.getInstance().setSelfEnabled(false) else if (this.type == 1) ZegoEngine.getInstance().setSelfEnabled(true)
    }
}
