/*
 * Drives the video for a PK or line-up session. init applies encoder configs and registers this
 * object as the engine's event listener under TAG. joinPKChannel and joinLineChannel read room and
 * user IDs from a Bundle, start playing the remote stream and bind the local canvas, which also
 * starts publishing. The remote user and room saved by joinPKChannel are reused by startPkStream,
 * stopPkStream and pkRefreshRightAnchor, so joinPKChannel must run first; the lateinit room IDs
 * throw if read earlier. Views come from LiveSingleCallBack, which also receives first-frame
 * events, and destroy unregisters the listener and drops the callback.
 */
package com.jalmezo.chat.singleLive.zego

import android.os.Bundle
import android.view.View
import canvas.VideoCanvas
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.videochat.zegobase.ZegoEngine
import com.jalmezo.videochat.zegobase.ZegoEngine.ZegoStream
import media.DisplayInfo
import im.zego.zegoexpress.constants.ZegoViewMode
import io.reactivex.disposables.Disposable
class ZegoLivePKSingle : ZegoLiveBase() {
    private val TAG: String = "ZegoLiveSingle"

    private lateinit var roomId: String //other room id
    private lateinit var myRoomId:String // my room id
    /**
     * 0 means no remote user; every stream builder below then yields null instead of a stream.
     */
    private var prePlayUserID: Long = 0


    /**
     * While this is null, the joins pass null to bindVideoCanvas, so nothing is bound and nothing
     * is published.
     */
    var mLiveSingleCallBack: LiveSingleCallBack? = null
    var mDisposable: Disposable? = null



    /**
     * A canvas whose uid is the current user gets local preview plus publishing. Any other uid
     * goes to remote rendering, and null does nothing.
     */
    fun bindVideoCanvas(canvas: VideoCanvas?) {
        if (canvas != null && canvas.uid == User.get().userId) {
            LogUtils.d("bindVideoCanvas setupLocalVideo")
            ZegoEngine.getInstance().setupLocalVideo(canvas)
            ZegoEngine.getInstance().startPublishing()
        } else {
            LogUtils.d("bindVideoCanvas setupRemoteVideo")
            canvas?.let { ZegoEngine.getInstance().setRemoteVideoCanvas(it) }
        }
    }






    fun destroy() {
        // Uses the same TAG key that init and initZegoHandler register with.
        ZegoEngine.getInstance().setEventListener(TAG, null)
        mLiveSingleCallBack = null
        // Leaves roomId initialized but empty; myRoomId keeps its last value.
        roomId = ""
    }


    fun init() {
        LogUtils.d("初始化 ")
        //默认主摄像头
        var bitarate: Int = DisplayInfo.mainBitrate
        var width: Int = DisplayInfo.mainWidth
        var height: Int = DisplayInfo.mainHeight

        LogUtils.e(
            TAG,
            " bitarate = $bitarate , width = $width, height = $height",
            ""
        )
        // Main-stream size and bitrate are passed with a last argument of 2. The sub-stream below
        // uses 1, and initLine uses 3.
        ZegoEngine.getInstance().setVideoConfig(width, height, 15, bitarate, 2)
        //配置辅流
        bitarate = DisplayInfo.subBitrate
        width = DisplayInfo.subWidth
        height = DisplayInfo.subHeight

        ZegoEngine.getInstance().setVideoConfig(width, height, 15, bitarate, 1)
        // Without this, onPlayerRecvVideoFirstFrame is never delivered to this object.
        ZegoEngine.getInstance().setEventListener(TAG, this)

    }





    fun joinPKChannel(bundle: Bundle) {
        //初始化pk房间
        this.roomId = bundle.getLong("Key_pkRoomId").toString()
        this.myRoomId = bundle.getLong("key_myRoomId").toString()
        prePlayUserID = bundle.getLong("Key_remote_user", 0)

        // The stream ID comes from the other room's ID plus the remote uid, so the same pair
        // always rebuilds the same stream in startPkStream and stopPkStream.
        val remoteStream =  if (prePlayUserID == 0L) null else ZegoEngine.ZegoStream(
            prePlayUserID, ZegoEngine.getStreamId(
                roomId, prePlayUserID
            ), ZegoEngine.StreamType.RTC
        )


        ZegoEngine.getInstance().startPlayingStream(remoteStream)

        //显示本地流
        bindVideoCanvas(mLiveSingleCallBack?.initViewCanvas(User.get().userId, true))
    }


    /**
     * Re-registers the listener without reapplying video configs, for example after destroy.
     */
    fun initZegoHandler() {
        ZegoEngine.getInstance().setEventListener(TAG, this)
    }


    /**
     * 开始拉流
     */
    fun startPkStream() {
        val remoteStream =
            if (prePlayUserID == 0L) null else ZegoEngine.ZegoStream(
                prePlayUserID, ZegoEngine.getStreamId(
                    roomId, prePlayUserID
                ), ZegoEngine.StreamType.RTC
            )
        ZegoEngine.getInstance().startPlayingStream(remoteStream)
    }

    /**
     * 停止拉流
     */
    fun stopPkStream(isMyAnchor: Boolean) {

        // true stops our own publish, keyed by myRoomId and our uid; false stops playing the saved
        // remote user's stream.
        if (isMyAnchor) {
            ZegoEngine.getInstance().stopPublishingStream(
                ZegoEngine.ZegoStream(
                    User.get().userId,
                    ZegoEngine.getStreamId(myRoomId, User.get().userId),
                    ZegoEngine.StreamType.RTC
                )
            )
        } else {
            ZegoEngine.getInstance().stopPlayingStream(
                if (prePlayUserID == 0L) null else ZegoEngine.ZegoStream(
                    prePlayUserID, ZegoEngine.getStreamId(
                        roomId, prePlayUserID
                    ), ZegoEngine.StreamType.RTC
                )
            )
        }
    }

    /**
     * pk时更新右方视频渲染
     */
    fun pkRefreshRightAnchor(view: View) {
        // With no remote user there is nothing to render.
        if (prePlayUserID == 0L) return
        // The remote uid differs from ours, so bindVideoCanvas takes the remote-rendering branch.
        bindVideoCanvas(VideoCanvas(view, ZegoViewMode.ASPECT_FILL, prePlayUserID))
    }

    //zego 回调
    override fun onPlayerRecvVideoFirstFrame(playStreamInfo: ZegoStream) {
        super.onPlayerRecvVideoFirstFrame(playStreamInfo)

        LogUtils.d("onFirstRemoteVideoDecoded")
        mLiveSingleCallBack?.receiveFirstRemoteVideo(playStreamInfo)
    }


    /**
     * int selects presets 1 to 6; any other value, such as 0 or 7, keeps the preset-2 defaults.
     */
    fun initLine(int: Int) {
        LogUtils.d("初始化连线 ")
        var bitarate: Int = DisplayInfo.preset2Bitrate
        var width: Int = DisplayInfo.preset2Width
        var height: Int = DisplayInfo.preset2Height
        when (int) {
            1 -> {
                bitarate = DisplayInfo.preset1Bitrate
                width = DisplayInfo.preset1Width
                height = DisplayInfo.preset1Height
            }
            2 -> {
                bitarate = DisplayInfo.preset2Bitrate
                width = DisplayInfo.preset2Width
                height = DisplayInfo.preset2Height
            }
            3 -> {
                bitarate = DisplayInfo.preset3Bitrate
                width = DisplayInfo.preset3Width
                height = DisplayInfo.preset3Height
            }
            4 -> {
                bitarate = DisplayInfo.preset4Bitrate
                width = DisplayInfo.preset4Width
                height = DisplayInfo.preset4Height
            }
            5 -> {
                bitarate = DisplayInfo.preset5Bitrate
                width = DisplayInfo.preset5Width
                height = DisplayInfo.preset5Height
            }
            6 -> {
                bitarate = DisplayInfo.preset6Bitrate
                width = DisplayInfo.preset6Width
                height = DisplayInfo.preset6Height
            }
        }
        LogUtils.e(TAG,
                " bitarate = $bitarate , width = $width, height = $height",
                ""
        )

        ZegoEngine.getInstance().setVideoConfig(width, height, 15, bitarate, 3)
    }

    /**
     * 加入连线房间
     */
    fun joinLineChannel(bundle: Bundle) {
        val lineMyId = bundle.getLong("key_line_my_room_id").toString()
        // The remote stream is keyed by this line room ID, not by roomId. Nothing here is stored,
        // so the PK stream methods never address this remote.
        val lineRemoteId = bundle.getLong("Key_line_to_sdk_room_id").toString()
        val lineMySdkId = bundle.getLong("key_line_my_sdk_room_id").toString()
        val remoteUid = bundle.getLong("Key_line_remote_user", 0)
        var remoteStream =
            if (remoteUid == 0L)null else ZegoEngine.ZegoStream(
                remoteUid, ZegoEngine.getStreamId(
                    lineRemoteId, remoteUid
                ), ZegoEngine.StreamType.RTC
            )


        ZegoEngine.getInstance().startPlayingStream(remoteStream)
        //本地推流
        bindVideoCanvas(
            mLiveSingleCallBack?.initViewCanvas(
                User.get().userId,
                true
            )
        )


    }


    interface LiveSingleCallBack {
        /**
         * The returned canvas's uid decides whether bindVideoCanvas treats it as local or remote.
         */
        fun initViewCanvas(uid: Long, isLocal: Boolean): VideoCanvas

        /**
         * 接收到第一帧
         *
         * @param playStreamInfo
         */
        fun receiveFirstRemoteVideo(playStreamInfo: ZegoStream)

        /**
         * 初始化连麦视图，占据一个房间位置
         */
        fun initLineViewCanvas(uid: Long, position: Int): VideoCanvas
    }
}
