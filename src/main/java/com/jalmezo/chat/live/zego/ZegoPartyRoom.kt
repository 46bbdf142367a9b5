/*
 * Wraps the shared ZegoEngine singleton for one party-room session. Construction starts
 * sound-level monitoring, applies the default video config, reads the speaking threshold and
 * registers this object as the engine listener under its TAG. joinChannel reads the room settings
 * from a Bundle and logs in with an RTC stream and a CDN stream built from the audit URL. Engine
 * callbacks (join success, captured and remote sound levels, SEI, VAD) are then turned into
 * LiveRoomCallBack calls. For hosts and guests, a join may also start a periodic face check that
 * reports changes to the server. destroy cancels that check and unregisters the listener.
 */
package com.jalmezo.chat.live.zego

import android.os.Bundle
import android.text.TextUtils
import render.VideoCanvas
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.ZegoSEIEntity
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.webview.HalfScreenChametWebActivity
import com.jalmezo.videochat.zegobase.ZegoEngine
import com.jalmezo.videochat.zegobase.ZegoEngine.StreamType
import com.jalmezo.videochat.zegobase.ZegoEngine.ZegoStream
import com.jalmezo.videochat.zegobase.ZegoEventListener
import com.jalmezo.videochat.zegobase.beauty.bytedance.FaceBeautyRendererManager
import media.MediaSizeHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import im.zego.zegoexpress.constants.ZegoANSMode
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType
import im.zego.zegoexpress.constants.ZegoAudioVADType
import java.util.concurrent.TimeUnit

class ZegoPartyRoom : ZegoEventListener() {

    companion object {
        /**
         * Preset indexes accepted by setUpBitrate(pos); any other value leaves the current video
         * config unchanged.
         */
        const val PARTY_VIDEO_BITRATE_180P_S = 0
        const val PARTY_VIDEO_BITRATE_180P = 1
        const val PARTY_VIDEO_BITRATE_240P = 2
        const val PARTY_VIDEO_BITRATE_360P = 3
        const val PARTY_VIDEO_BITRATE_480P = 4
    }

    private val TAG = "ZegoPartyRoom"
    /**
     * resetPublishStream and stopStream read this to build the stream id, so joinChannel (or
     * destroy) must run first, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var roomId: String
    private var mRole: Int = 0
    private var mAuditUrl: String = ""
    private var mBizCode: String = ""
    private var mUidsInRoom: MutableMap<Long, Long> = LinkedHashMap()
    /**
     * Threshold for the scaled captured level. The default 3 is kept when config "m2049" is
     * missing or not an integer, because init swallows the parse exception.
     */
    private var minVolume = 3
    /**
     * Last face result sent to the server: -1 unknown, 0 no face, 1 face. Starting at -1 makes the
     * first check always report.
     */
    private var mLastDectFace = -1
    private var mIsSpeaking = false
    var mLiveRoomCallBack: LiveRoomCallBack? = null
    private var mFaceDectDisposable: Disposable? = null
    /**
     * Face-check mode from the bundle: -1 checks forever, a positive value limits the check to
     * that many seconds, and any other value disables it.
     */
    private var mCoverTime = 0

    init {
        LogUtils.d("初始化 ")

        ZegoEngine.getInstance().startSoundLevelMonitor(1000)
        setUpBitrate()
        try {
            minVolume = ConfigManager.getInstance().getConfig("m2049").toInt()
        } catch (e: Exception) {
        }
        // Registered last, after monitoring and the video config are set; destroy passes null
        // under the same TAG to unregister.
        ZegoEngine.getInstance().setEventListener(TAG, this)
    }


    /**
     * The comparison is strictly greater: with minVolume 3, a volume of 3 counts as silent and 4
     * as speaking.
     */
    private fun checkIsSpeaking(volume: Int): Boolean {
        return volume > minVolume
    }

    private fun setUpBitrate() {
        // Size and bitrate come from MediaSizeHelper; 15 and 3 are the same fixed values that
        // every preset in setUpBitrate(pos) passes.
        ZegoEngine.getInstance().setVideoConfig(
            MediaSizeHelper.getVideoWidth(),
            MediaSizeHelper.getVideoHeight(),
            15,
            MediaSizeHelper.getVideoBitrate(),
            3
        )
    }


    fun bindVideoCanvas(canvas: VideoCanvas, mode: Int) {
        LogUtils.d("bindVideoCanvas" + canvas.uid + "======" + mode)
        // The user's own canvas drives the local camera; any other uid is bound as a remote view.
        if (canvas.uid == User.get().getUserId()) {
            if (mode == 0) {
                // Mode 0 clears the face state, so the first check after the camera returns is
                // reported again, and then turns the camera off.
                turnOffCamera()
                ZegoEngine.getInstance().enableCamera(false)
            } else {
                ZegoEngine.getInstance().startPreview()
                ZegoEngine.getInstance().setLocalVideoCanvas(canvas)
            }
        } else { //远端用户画面
            ZegoEngine.getInstance().setRemoteVideoCanvas(canvas)
        }
    }


    //结束直播，释放资源
    fun destroy() {
        mUidsInRoom.clear()
        // Stops the periodic face check; disposing does not fire doOnComplete, so the final report
        // of 1 is not sent.
        mFaceDectDisposable?.run {
            if (!this.isDisposed) {
                this.dispose()
            }
        }
        roomId = ""
        // Restores the MEDIUM noise suppression that onJoinLiveSuccess replaced with AI_BALANCED.
        ZegoEngine.getInstance().enableANS(true, ZegoANSMode.MEDIUM)
        ZegoEngine.getInstance().setEventListener(TAG, null)
        ActivityUtils.finishActivity(HalfScreenChametWebActivity::class.java)
    }

    /**
     * 加入房间
     */
    fun joinChannel(bundle: Bundle) {
        // Missing keys read as 0, so a bundle without a room id gives roomId "0".
        mRole = bundle.getInt("key_role")
        roomId = bundle.getLong("key_yxRoomId").toString()
        mAuditUrl = bundle.getString("KEY_AuditURL", "")
        mBizCode = bundle.getString("key_bizCode", "")
        mCoverTime = bundle.getInt("key_coverflag")
        LogUtils.d(
            " joinChannel role = " + mRole + " , roomId=" + roomId + " auditUrl = " + mAuditUrl + " , bizecode = " + mBizCode + " , mCoverTime = " + mCoverTime
        )

        // The stream id is derived from the room and the user's own uid; resetPublishStream and
        // stopStream rebuild the same id to address this stream.
        val rtcStream = ZegoStream(
            User.get().getUserId(), ZegoEngine.getStreamId(roomId, User.get().getUserId()),
            StreamType.RTC
        )

        val cdnStream = ZegoStream(
            User.get().getUserId(), mAuditUrl,
            StreamType.CDN
        )
        ZegoEngine.roomBuilder(
            roomId
        ).addStream(rtcStream).addStream(
            cdnStream
        ).login()
    }


    /**
     * 离开房间
     */
    fun leaveLiveRoom() {
        ZegoEngine.getInstance().enableANS(true, ZegoANSMode.MEDIUM)
        ZegoEngine.getInstance().leaveRoom()
    }

    override fun onCapturedSoundLevelUpdate(soundLevel: Float) {
        // The level is multiplied by 2.55 and truncated: 2.0 gives 5, above the default 3, so
        // speaking; 1.0 gives 2, so silent. The callback fires only when the state changes, so
        // steady levels send nothing.
        if (checkIsSpeaking((soundLevel * 2.55f).toInt()) != mIsSpeaking) {
            mIsSpeaking = checkIsSpeaking((soundLevel * 2.55f).toInt())
            mLiveRoomCallBack?.speaking(mBizCode, User.get().getUserId(), mIsSpeaking)
        }
    }

    override fun onJoinLiveSuccess(roomId: String?, uid: Long) {
        LogUtils.d("onJoinChannelSuccess")

        // Hosts and guests act only on their own join; every other role acts on each join
        // callback.
        if ((mRole == LiveRole.HOST.code || mRole == LiveRole.GUEST.code) && uid != User.get()
                .getUserId()
        )
            return

        ZegoEngine.getInstance().enableANS(true, ZegoANSMode.AI_BALANCED)

        if (mRole == LiveRole.HOST.code || mRole == LiveRole.GUEST.code) {
            // Example: mCoverTime 30 makes intervalRange emit 10 ticks at 0, 3, …, 27 seconds,
            // then complete and report 1 in doOnComplete. Values 1 or 2 give a count of 0, so it
            // completes at once with only that report.
            if (mCoverTime == -1 || mCoverTime > 0) {
                // Cancels any earlier check, so a repeated join does not run two timers.
                mFaceDectDisposable?.run {
                    if (!this.isDisposed) {
                        this.dispose()
                    }
                }

                // 每3秒检测一次人脸，结果变化时上报
                val observable: Observable<Long> = if (mCoverTime > 0) {
                    LogUtils.d("人脸识别 mCoverTime = " + mCoverTime)
                    Observable.intervalRange(
                        1,
                        (mCoverTime / 3).toLong(),
                        0,
                        3,
                        TimeUnit.SECONDS
                    )
                } else {
                    LogUtils.d("人脸识别 无限时间")
                    Observable.interval(0, 3, TimeUnit.SECONDS)
                }
                mFaceDectDisposable =
                    observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).doOnComplete {
                            HttpCommonWrapper.updateLiveRoomFaceCheck(
                                mBizCode,
                                1
                            )
                        }.subscribe {
                            // Runs on the main thread. It reads the beauty renderer's face count
                            // and reports only when the 0/1 result differs from the last one sent.
                            var mDect = if (FaceBeautyRendererManager.getInstance().faceCount > 0) 1 else 0
                            if (mLastDectFace != mDect) {
                                mLastDectFace = mDect
                                HttpCommonWrapper.updateLiveRoomFaceCheck(mBizCode, mDect)
                            }
                        }
            }
        }
        // Forwarded for every join that passed the filter above, whether or not a face check
        // started.
        mLiveRoomCallBack?.onJoinChannelSuccess(roomId, uid)
    }

    override fun onPlayerRecvSEI(streamID: String?, data: ByteArray?) {
        if (data == null) return
        try {
            // Decoded with the platform default charset, which is UTF-8 on Android.
            val sei = String(data)
            if (!TextUtils.isEmpty(sei)) {
                val json = GsonUtils.fromJson(sei, ZegoSEIEntity::class.java)
                // Only SEI messages with code 10007 are forwarded, with their data passed as the
                // music state. Other messages are ignored, and parse failures are printed and
                // dropped.
                if (json.getCode() == 10007) {
                    val state = json.getData()
                    mLiveRoomCallBack?.musicPlayingState(state)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onRemoteSoundLevelUpdate(soundLevels: HashMap<Long, Float>) {
        mLiveRoomCallBack?.remoteSpeaking(soundLevels)
    }

    override fun onStartAudioVADStableStateMonitor(
        type: ZegoAudioVADStableStateMonitorType?,
        vadType: ZegoAudioVADType?
    ) {
        mLiveRoomCallBack?.onAudioVADStateUpdate(type, vadType)
    }


    /**
     * Republishes only the RTC stream; the CDN stream added at join is left as it is.
     */
    fun resetPublishStream() {
        val rtcStream = ZegoStream(
            User.get().getUserId(), ZegoEngine.getStreamId(roomId, User.get().getUserId()),
            StreamType.RTC
        )
        ZegoEngine.getInstance().startPublishingStream(rtcStream)
    }

    fun startPreview(canvas: VideoCanvas) {
        LogUtils.d("startPreview")
        ZegoEngine.getInstance().setLocalVideoCanvas(canvas)
        ZegoEngine.getInstance().startPreview()
    }

    fun stopPreview() {
        LogUtils.d("stopPreview")
        ZegoEngine.getInstance().stopPreview()
    }

    fun stopStream() {
        val rtcStream = ZegoStream(
            User.get().getUserId(), ZegoEngine.getStreamId(roomId, User.get().getUserId()),
            StreamType.RTC
        )
        ZegoEngine.getInstance().stopPublishingStream(rtcStream)
    }

    fun switchCamera() {
        ZegoEngine.getInstance().switchCamera()
    }

    fun switchMirrorMode(mirror: Boolean) {
        ZegoEngine.getInstance().setMirrorMode(mirror)
    }


    /**
     * Only resets the face state to unknown; the caller disables the camera itself, as
     * bindVideoCanvas does.
     */
    fun turnOffCamera() {
        mLastDectFace = -1
    }

    fun setUpBitrate(pos: Int) {
        when (pos) {
            // The two 180 presets differ only in bitrate, 150 versus 200.
            PARTY_VIDEO_BITRATE_180P_S -> ZegoEngine.getInstance().setVideoConfig(
                180,
                324,
                15,
                150,
                3
            )
            PARTY_VIDEO_BITRATE_180P -> ZegoEngine.getInstance().setVideoConfig(
                180,
                324,
                15,
                200,
                3
            )
            PARTY_VIDEO_BITRATE_240P -> ZegoEngine.getInstance().setVideoConfig(
                240,
                432,
                15,
                350,
                3
            )
            PARTY_VIDEO_BITRATE_360P -> ZegoEngine.getInstance().setVideoConfig(
                360,
                640,
                15,
                400,
                3
            )
            PARTY_VIDEO_BITRATE_480P -> ZegoEngine.getInstance().setVideoConfig(448, 800, 15, 800, 3)
        }
    }

    /**
     * All five methods are invoked from this class's engine callbacks.
     */
    interface LiveRoomCallBack {
        fun onJoinChannelSuccess(channel: String?, uid: Long)
        fun speaking(bizCode: String, uid: Long, speaking: Boolean)
        fun remoteSpeaking(speakers: HashMap<Long, Float>)
        fun onAudioVADStateUpdate(type: ZegoAudioVADStableStateMonitorType?, vadType: ZegoAudioVADType?)
        fun musicPlayingState(state: String)
    }

}
