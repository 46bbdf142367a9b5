package match

import android.view.ViewGroup
import canvas.VideoCanvas
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventAvInfo
import com.jalmezo.videochat.entity.RoomInfo
import com.jalmezo.videochat.zegobase.ZegoEngine
import com.jalmezo.videochat.zegobase.ZegoEventListener
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality

/**
 * The media of one fast-match call over the app's ZegoEngine: the user's own camera, the call's
 * room with the user's stream and the matched user's, and the engine's events for the call's
 * VideoChatCallback.
 */
class VideoController {
    var viewModel: VideoChatCallback? = null
    var remoteStream: ZegoEngine.ZegoStream? = null
    private var localCanvas: VideoCanvas? = null
    private var remoteCanvas: VideoCanvas? = null
    private var session: ZegoEngine.RoomSession? = null
    private var listener: (() -> Unit)? = null

    private val events = object : ZegoEventListener() {
        override fun onPlayerRenderVideoFirstFrame(stream: ZegoEngine.ZegoStream) {
            if (stream.streamId == remoteStream?.streamId) viewModel?.onFirstFrame()
        }

        override fun onPlayerPlayStop(streamId: String, errorCode: Int) {
            if (streamId == remoteStream?.streamId) viewModel?.onStreamRemoved(remoteStream!!.userId, 0)
        }

        override fun onPublisherQualityUpdate(streamId: String, quality: ZegoPublishStreamQuality, streamType: ZegoEngine.StreamType) {
            viewModel?.onPublishQuality(quality)
        }

        override fun onPlayerRecvSEI(streamId: String, data: ByteArray) {
            viewModel?.onSeiReceived(streamId, data)
        }
    }

    /** Shows the call's video, the matched user's stream, in container (the page's big window). */
    fun startPreview(container: ViewGroup) {
        val view = remoteCanvas?.view ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        container.removeAllViews()
        container.addView(view)
    }

    fun setupCanvas(local: VideoCanvas, remote: VideoCanvas) {
        localCanvas = local
        remoteCanvas = remote
        ZegoEngine.getInstance().setPreviewCanvas(local)
        ZegoEngine.getInstance().startPreview()
    }

    fun getLocalPreview(): VideoCanvas? = localCanvas

    fun getRemoteCanvas(): VideoCanvas? = remoteCanvas

    /** Whether the matched user's first frame is shown. */
    fun isRemoteReady(): Boolean = remoteStream?.let { ZegoEngine.getInstance().isFirstFrameRendered(it) } == true

    /** Joins the call's room: the user's own stream is published, the other side's of avInfo played. */
    fun joinRoom(roomInfo: RoomInfo, avInfo: EventAvInfo) {
        val self = User.get().userId
        val other = if (avInfo.fromId == self) avInfo.toId else avInfo.fromId
        val roomId = roomInfo.roomid
        remoteStream = ZegoEngine.ZegoStream(other, ZegoEngine.getStreamId(roomId, other), ZegoEngine.StreamType.RTC)
        remoteCanvas?.let { ZegoEngine.getInstance().setRemoteVideoCanvas(VideoCanvas(it.view, it.viewMode, other)) }
        ZegoEngine.getInstance().setEventListener("fastmatch", events)
        session = ZegoEngine.RoomSession(roomId)
            .addStream(ZegoEngine.ZegoStream(self, ZegoEngine.getStreamId(roomId, self), ZegoEngine.StreamType.RTC))
            .addStream(remoteStream)
            .also { it.join() }
    }

    fun stopPreview() {
        ZegoEngine.getInstance().stopPreview()
    }

    /** Leaves the call's room; callBack runs once the streams are stopped. */
    fun release(callBack: () -> Unit) {
        session?.stop()
        session = null
        remoteStream = null
        viewModel?.onLeaveChannel()
        callBack()
    }

    /** Ends the call's media and stops hearing the engine. */
    fun close() {
        release { }
        ZegoEngine.getInstance().setEventListener("fastmatch", null)
        ZegoEngine.getInstance().release()
        listener?.invoke()
    }

    /** Runs once close has ended the media. */
    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }
}
