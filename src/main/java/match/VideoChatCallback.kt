package match

import im.zego.zegoexpress.entity.ZegoPublishStreamQuality

/**
 * What a fast-match call hears from its VideoController: the matched user's first frame, the
 * network and stream changes and the SEI the other side sends.
 */
interface VideoChatCallback {
    fun onFirstFrame()
    fun onWeakNetwork(weakLeve: Boolean, direction: Int)
    fun onNetworkQuality(quality: Int)
    fun onPublishQuality(quality: ZegoPublishStreamQuality)
    fun onRemoteStreamAdded(streamId: Long, remoteDelay: Int)
    fun onStreamRemoved(streamId: Long, remoteDelay: Int)
    fun onLeaveChannel()
    fun onStreamStopped()
    fun onSeiReceived(uid: String?, data: ByteArray)
}
