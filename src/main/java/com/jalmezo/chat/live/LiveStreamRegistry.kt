package com.jalmezo.chat.live

import com.jalmezo.videochat.zegobase.ZegoEngine

/**
 * Which views are showing which live stream (by stream id), so that a view leaving a stream stops
 * it only when no other view still shows it.
 */
object LiveStreamRegistry {
    private val holders = HashMap<String, MutableSet<Int>>()

    @JvmStatic
    fun register(stream: ZegoEngine.ZegoStream, owner: Int) {
        holders.getOrPut(stream.streamId) { HashSet() }.add(owner)
    }

    @JvmStatic
    fun unregister(stream: ZegoEngine.ZegoStream, owner: Int) {
        val owners = holders[stream.streamId] ?: return
        owners.remove(owner)
        if (owners.isEmpty()) holders.remove(stream.streamId)
    }

    @JvmStatic
    fun isInUse(stream: ZegoEngine.ZegoStream): Boolean = holders[stream.streamId]?.isNotEmpty() == true

    @JvmStatic
    fun canRelease(stream: ZegoEngine.ZegoStream): Boolean = !isInUse(stream)

    /** Stops playing the stream, keeping its holders. */
    @JvmStatic
    fun pause(stream: ZegoEngine.ZegoStream) {
        ZegoEngine.getInstance().stopPlayingStream(stream)
    }

    @JvmStatic
    fun resume(stream: ZegoEngine.ZegoStream) {
        ZegoEngine.getInstance().startPlayingStream(stream)
    }
}
