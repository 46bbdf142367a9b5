/*
 * Gives live-room classes shared controls for leaving the room, toggling the microphone and
 * flipping the camera, each routed through the shared ZegoEngine instance.
 */
package com.jalmezo.chat.singleLive.zego

import com.jalmezo.videochat.zegobase.ZegoEngine
import com.jalmezo.videochat.zegobase.ZegoEngine.ZegoStream
import com.jalmezo.videochat.zegobase.ZegoEventListener

open class ZegoLiveBase : ZegoEventListener() {
    /**
     * 退出房间
     */
    fun logoutLiveRoom() {
        ZegoEngine.getInstance().leaveRoom()
    }

    /**
     * 切换音频流开关状态
     */
    fun switchAudio(isOpenMuc: Boolean) {
        // The flag is inverted before it reaches the engine, so passing true (mic open) sends
        // false to muteMicrophone.
        ZegoEngine.getInstance().muteMicrophone(!isOpenMuc)
    }

    /**
     * 切换前后置
     */
    fun switchCamera() {
        ZegoEngine.getInstance().switchCamera()
    }

    //zego 回调
    override fun onPlayerRecvVideoFirstFrame(playStreamInfo: ZegoStream) {

    }
}
