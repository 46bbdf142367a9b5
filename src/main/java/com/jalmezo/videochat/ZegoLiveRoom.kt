/*
 * Wraps the ZegoEngine singleton for one live room. It reads the join parameters from a Bundle and
 * joins the room. Once the engine reports the join, it publishes the streams for the current role,
 * and for hosts and guests it starts repeated face checks that are reported through
 * HttpCommonWrapper. Camera, microphone and preview calls change engine state directly, while
 * turnOffCamera, operateCamera and setupBitrate share mCameraOff and mLastIsCloseVideoStream to
 * decide the video size and bitrate. Hosts build a mixed output laid out as a grid of six tiles
 * and send it to mPushUrl. joinChannel must run before the join callback, which reads the fields
 * it fills; destroy cancels pending delayed work and the face checks.
 */
package com.jalmezo.videochat

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.solvotix.echat.media.MediaPreprocess
import com.solvotix.fxloglib.core.FxLog
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventLiveRoomMic
import com.jalmezo.commonmodule.rn.page.HalfScreenRnActivity
import com.jalmezo.commonmodule.util.CommonTools
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.videochat.zegobase.LiveTranscodingConfig
import com.jalmezo.videochat.zegobase.ZegoEngine
import com.jalmezo.videochat.zegobase.ZegoEventBase
import im.zego.zegoexpress.callback.IZegoMixerStartCallback
import im.zego.zegoexpress.callback.IZegoMixerStopCallback
import im.zego.zegoexpress.constants.ZegoMixerInputContentType
import im.zego.zegoexpress.entity.ZegoWatermark
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import r9.BeautyEffectHelper
import t3.StreamIdUtil
import com.jalmezo.commonmodule.manager.ConfigManager
import y8.PreviewView

class ZegoLiveRoom(val role: Int) : ZegoEventBase(), IZegoMixerStopCallback, IZegoMixerStartCallback {


    private val TAG = "ZegoLiveRoom"

    /**
     * 房间id
     */
    private lateinit var roomId: String

    /**
     * 主播和连麦者推流地址
     */
    private var mPushUrl: String = ""

    /**
     * 观众看流的地址
     */
    private var mAuditUrl: String = ""

    /**
     * 业务层房间id
     */
    private var mBizeCode: String = ""
    /**
     * Face-check duration from the join Bundle: -1 runs checks without limit, a positive value
     * bounds them, and 0 or any other negative value starts none.
     */
    private var mCoverTime = 0


    /**
     * 混流时的裁剪布局 上下角标，预留出水印的空间80
     */
    private val topMargin = 80

    /**
     * Used both as the cover colour when the camera is off and as the mixed stream's background.
     */
    private val colorMark = 0x1C004C // 自定义颜色

    private var mIsSpeaking = false

    /**
     * Speaking threshold compared against the scaled sound level; init may replace it from
     * ConfigManager.
     */
    private var minVolume=10

    // 用于跟踪哪些用户已在 RTC 频道中且有本地视频的uid列表
    private val mUidsInRoom = LinkedHashMap<Long, Long>()

    /**
     * 连麦模式以及主播
     */
    private var mRole = 0

    /**
     * 摄像头是否关闭
     */
    private var mCameraOff = false


    /**
     * Engine setup runs before any join: the video config starts in the camera-on state, and the
     * event handler is registered last so callbacks reach this instance.
     */
    init {
        LogUtils.d("初始化 ")
        ZegoEngine.getInstance().initEngine(1000)
        setupBitrate(true)
        try {
            // Any failure to read or parse the configured value keeps the default 10.
            minVolume=Integer.valueOf(ConfigManager.getInstance().getString("m2049", "")).toInt()
        }catch (e:Exception){}


        ZegoEngine.getInstance().setEventHandler(this)
    }


    // 音量超过阈值视为正在说话
    private fun checkIsSpeaking(volume: Int): Boolean {
        // The comparison is strict, so a level equal to minVolume counts as silent.
        return if (volume > minVolume) {
            return true
        } else {
            false
        }
    }


    /**
     * 加入房间成功
     */
    private fun onJoinChannelSuccess(channelName: String, uid: Long) {

        LogUtils.d("onJoinChannelSuccess")

        //主播推流
        if (mRole == LiveRole.HOST.code) {
            // The host is listed as the only guest, at position 1 with micType 1, so the mix
            // layout puts the host in the first tile; the audit URL gets the plain stream (type 0)
            // and the push URL gets the mix (type 1).
            LogUtils.d("onJoinChannelSuccess 房主进行推流")

            //推流，主播自己的流 ，自己组流， 单独suice
            val guests = mutableListOf<EventLiveRoomMic.GuestsBean>()
            guests.add(EventLiveRoomMic.GuestsBean().apply {
                userid = User.get().userId
                position = 1
                micType = 1
            })
            // mUidsInRoom only gets entries here, keyed and valued by the same uid, and destroy
            // clears it.
            mUidsInRoom[uid] = uid
            addPublishStreamUrl(mAuditUrl, 0, guests, true)
            addPublishStreamUrl(mPushUrl, 1, guests, true)


            FxLog.logE(
                    TAG,
                    "mAuditUrl = $mAuditUrl ,mPushUrl=$mPushUrl",
                    "主播推流地址的配置"
            )


        } else if (mRole == LiveRole.GUEST.code) {
            // Guests publish only to the audit URL with no mix; other roles publish nothing on
            // join.
            LogUtils.d("onJoinChannelSuccess 嘉宾进行推流")
            addPublishStreamUrl(mAuditUrl, 0, null, true)
            FxLog.logE(
                    TAG,
                    "mAuditUrl = $mAuditUrl ,mPushUrl=$mPushUrl",
                    "上麦嘉宾推流地址的配置"
            )

        }

        //开启人脸识别
        if (mRole == LiveRole.HOST.code || mRole == LiveRole.GUEST.code) {
            // Any running face-check chain is disposed first, so two chains never report at the
            // same time.
            if (mCoverTime == -1 || mCoverTime > 0) {
                mFaceDectDisposable?.let {
                    if (!it.isDisposed) {
                        it.dispose()
                    }
                }
                // A positive mCoverTime passes mCoverTime / 3 (30 becomes 10) into db.f_2.h, and
                // -1 uses db.f_2.e, both with 0, 3 and TimeUnit.SECONDS; the block given to .c
                // reports face state 1 for mBizeCode, and the block given to .m forwards each
                // value to onSubscribeFaceResult.
                mFaceDectDisposable =
                        (if (mCoverTime > 0) db.f_2.h(1, (mCoverTime / 3).toLong(), 0, 3, TimeUnit.SECONDS).apply { LogUtils.d("人脸识别 mCoverTime = $mCoverTime") } else db.f_2.e(0, 3, TimeUnit.SECONDS).apply { LogUtils.d("人脸识别 无限时间") })
                                .q(pc.a_2.c)
                                .j(eb.a_2.a())
                                .c {
                                    LogUtils.d("doFinally")
                                    HttpCommonWrapper.updateLiveRoomFaceCheck(mBizeCode, 1)
                                }
                                .m { onSubscribeFaceResult(it) }
            }
        }

    }

    /**
     * 设置码率
     */
    private fun setupBitrate(camereOn: Boolean, closeVideoStream: Boolean = false) {
        // Camera-off defaults: unless the video stream is closed, the engine keeps a minimal 16x16
        // video at bitrate 16 rather than zero.
        var mmBitRate = 16
        var mmWidth = 16
        var mmHeigth = 16

        if (camereOn) {
            // With the camera on, values stored in SPUtils win, falling back to bitrate 350 at
            // 240x432.
            mmBitRate = SPUtils.getInstance().getInt("key_live_guest_bitRate", 350)
            mmWidth = SPUtils.getInstance().getInt("key_live_guest_width", 240)
            mmHeigth = SPUtils.getInstance().getInt("key_live_guest_height", 432)
        } else {
            //只有在摄像头关闭，或者真窗口隐藏状态 才这么设置
            if (closeVideoStream || mLastIsCloseVideoStream == 1) {
                // Size and bitrate drop to zero only when this call closes the stream or the last
                // operateCamera call passed 1.
                mmWidth = 0
                mmHeigth = 0
                mmBitRate = 0
            }
        }

        // Applied immediately, so each call replaces the previous video config.
        ZegoEngine.getInstance().setVideoConfig(mmWidth,mmHeigth,15,mmBitRate,3)
    }


    /**
     * Holds only the latest publish chain, because each addPublishStreamUrl call overwrites it.
     */
    private var mDisposable: fb.b_2? = null

    /**
     * 主播推流
     */
    private fun addPublishStreamUrl(
            url: String,
            streamType: Int,
            guests: MutableList<EventLiveRoomMic.GuestsBean>?,
            onlySetMySelf: Boolean
    ) {
        LogUtils.d("addPublishStreamUrl url = $url")
        // A missing URL, which joinChannel stores as empty, publishes nothing.
        if (TextUtils.isEmpty(url)) return

        //子线程去拼装推送的地址
        mDisposable =
                db.f_2.i(streamType).q(pc.a_2.c).j(pc.a_2.c)
                        .m { type ->
                            if (type == 0) {
                                // Type 0 points the single published stream at url.
                                ZegoEngine.getInstance().updatePublishUrl(url)
                            } else if (type == 1) {
                                // Type 1 builds a fresh layout from guests on every call, so no
                                // tiles carry over from earlier mixes; any other type does
                                // nothing.
                                val transcoding = LiveTranscodingConfig()
                                adjustStreamLayout(transcoding, guests, true)
                                ZegoEngine.getInstance().setMixerConfig(transcoding)
                                ZegoEngine.getInstance().startMixing(url)
                            }
                        }


    }




    /**
     * 加入房间
     */
    fun joinChannel(bundle: Bundle) {
        // Every field read here feeds onJoinChannelSuccess, so this call must come before the
        // engine reports the join.
        mRole = bundle.getInt("key_role")
        // The room id is the Bundle's long turned into text, and it also seeds the stream id.
        roomId = bundle.getLong("key_yxRoomId").toString()
        mPushUrl = bundle.getString("key_pushUrl") ?: ""
        mAuditUrl = bundle.getString("KEY_AuditURL") ?: ""
        mBizeCode = bundle.getString("key_bizCode") ?: ""
        //人脸识别时长，-1 表示不限时
        mCoverTime = bundle.getInt("key_coverflag")

        LogUtils.d(" joinChannel role = $mRole , roomId=$roomId , mPushUrl= $mPushUrl auditUrl = $mAuditUrl , bizecode = $mBizeCode , mCoverTime = $mCoverTime")

        // One RTC stream for the current user is added to the session before join is called.
        val streamRequest = ZegoEngine.StreamRequest(
                User.get().userId,
                StreamIdUtil.buildStreamId(roomId),
                ZegoEngine.StreamType.RTC
        )
        val roomSession = ZegoEngine.RoomSession(roomId)
        roomSession.addStream(streamRequest)
        roomSession.join()

    }

    /**
     * 退出房间
     */
    fun leaveLiveRoom() {
        // Only leaves the engine room; destroy is a separate step that clears local state.
        ZegoEngine.getInstance().leaveRoom(false)
    }

    /**
     *  销毁房间
     */
    fun destroy() {
        // Clearing mHandler drops a pending delayed turnOffCamera from bindVideoCanvas, and
        // disposing the face chain stops further face reports.
        mUidsInRoom.clear()
        mHandler.removeCallbacksAndMessages(null)
        mFaceDectDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        this.roomId = ""

        //销毁半屏页面
        ActivityUtils.finishActivity(HalfScreenRnActivity::class.java)
    }

    /**
     * 设置本地视频显示和远端视频显示
     * @param videoCanvas 画布相关设置
     */
    fun bindVideoCanvas(videoCanvas: PreviewView, mode: Int) {
        LogUtils.d("bindVideoCanvas")
        // Only the current user's canvas is treated as local; every other uid goes to the remote
        // canvas.
        if (videoCanvas.uid == User.get().userId) {
            if (mode == 0) {
                // Mode 0 turns the camera off one second later on the main thread instead of
                // previewing.
                mHandler.postDelayed({
                    LogUtils.d("bindVideoCanvas turnOffCamera")
                    turnOffCamera(true)
                }, 1000)
            } else {
                // Here preview starts before the canvas is set, the reverse of the order in
                // startPreview.
                ZegoEngine.getInstance().startPreview()
                ZegoEngine.getInstance().setLocalCanvas(videoCanvas)
            }

        } else {
            ZegoEngine.getInstance().setRemoteCanvas(videoCanvas)
        }

    }

    /**
     *
     * 打开或关闭麦克风
     */
    fun switchAudio(enable: Boolean) {
        ZegoEngine.getInstance().enableMicrophone(enable)
    }



    /**
     * @param cameraOff 关闭摄像头
     */
    fun turnOffCamera(cameraOff: Boolean) {
        // operateCamera reads mCameraOff later to restore the right bitrate.
        mCameraOff = cameraOff
        setupBitrate(!cameraOff)
        // Resetting to -1 makes the next face result get reported even if it matches the last one.
        mLastDectFace = -1
        if (cameraOff) {
            // While the cover is enabled, colorMark is written into the processor's coverYuv
            // buffer in YUV form.
            ZegoEngine.getInstance().videoProcessor.coverEnabled = true
            MediaPreprocess.convertRGB2YUV(colorMark, ZegoEngine.getInstance().videoProcessor.coverYuv)
        } else {
            ZegoEngine.getInstance().videoProcessor.coverEnabled = false
        }
        if (cameraOff) {
            // Turning the camera off clears the publish URL; turning it on republishes to
            // mAuditUrl only if one was given.
            ZegoEngine.getInstance().updatePublishUrl(null)
        } else {
            if (!TextUtils.isEmpty(mAuditUrl)) {
                addPublishStreamUrl(mAuditUrl, 0, null, false)
            }
        }
    }


    /**
     * 打开或关闭本地视频流
     */
    fun operateCamera(isCloseVideoStream: Int) {
        LogUtils.d("operateCamera isCloseVideoStream = $isCloseVideoStream")
        // Stored so that later setupBitrate calls keep the zero config while the stream stays
        // closed.
        mLastIsCloseVideoStream = isCloseVideoStream
        if (isCloseVideoStream == 1) {
            // Size and bitrate drop to zero before the camera is disabled.
            setupBitrate(false, true)
            // 停止向本频道中的音视频网关发送本地视频
            ZegoEngine.getInstance().enableCamera(false)


        } else {
            //打开视频采集,允许向远端发送本地视频流
            ZegoEngine.getInstance().enableCamera(true)
            // The config is restored from the camera state: if turnOffCamera(true) is still in
            // effect it becomes 16x16 at 16, because mLastIsCloseVideoStream is no longer 1.
            setupBitrate(!mCameraOff)
        }

    }


    /**
     * 预览
     */
    fun startPreview(videoCanvas: PreviewView) {
        LogUtils.d("startPreview")
        ZegoEngine.getInstance().setLocalCanvas(videoCanvas)
        ZegoEngine.getInstance().startPreview()
    }

    /**
     *
     * 控制摄像头切换
     */
    fun switchCamera() {
        // Zego 切换摄像头
        ZegoEngine.getInstance().switchCamera()
    }


    /**
     * berId is not used; the current user's id is passed on as the uid.
     */
    override fun onJoinLiveSuccess(channelName: String, berId: Long) {
        onJoinChannelSuccess(channelName, User.get().userId)
    }

    override fun onCapturedSoundLevelUpdate(soundLevel: Float) {
        super.onCapturedSoundLevelUpdate(soundLevel)

        // The level is scaled by 2.55 and truncated: 5.0 becomes 12, above the default threshold
        // of 10, while 3.9 becomes 9.
        val currentIsSpeaking = checkIsSpeaking((soundLevel * 2.55f).toInt())

        // The callback fires only on a change, so a steady state sends nothing.
        if (mIsSpeaking != currentIsSpeaking) {
            mIsSpeaking = currentIsSpeaking

            // mBizeCode is passed as the roomId argument, not the field roomId.
            mLiveRoomCallBack?.let { it.onSpeakingStateChanged(mBizeCode,User.get().userId,mIsSpeaking) }

        }

    }


    /**
     * Optional listener for speaking changes; when it is null, changes are still tracked but not
     * sent.
     */
    var mLiveRoomCallBack: LiveRoomCallBack? = null


    interface LiveRoomCallBack {
        fun onSpeakingStateChanged(roomId: String, uid: Long, speaking: Boolean)
    }

    /**
     * Mixer results are only logged; an error leads to no retry or state change.
     */
    override fun onMixerStartResult(errorCode: Int, extendedData: JSONObject?) {
        LogUtils.d("onMixerStartResult url = $mPushUrl ,error=$errorCode")
        LogUtils.d("onMixerStartResult JSONObject=${extendedData?.toString()}")
        FxLog.logE(TAG, "onMixerStartResult url = $mPushUrl ,error=$errorCode", "onMixerStartResult")


    }

    override fun onMixerStopResult(errorCode: Int) {
        LogUtils.d("onMixerStopResult url = $mPushUrl ,error=$errorCode")
        FxLog.logE(TAG, "onMixerStopResult url = $mPushUrl ,error=$errorCode", "onMixerStopResult")
    }


    private var mGuests: MutableList<EventLiveRoomMic.GuestsBean>? = null


    /**
     * -1 means nothing has been reported yet, so the first check always reports.
     */
    private var mLastDectFace = -1

    /**
     * Stays -1 until operateCamera runs; only the value 1 forces zero video in setupBitrate.
     */
    private var mLastIsCloseVideoStream = -1


    /**
     * 人脸识别更新
     */
    private fun onSubscribeFaceResult(hasFace: Long?) {
        // The hasFace value is only logged; the decision uses BeautyEffectHelper.faceCount, giving
        // 1 when at least one face is seen and 0 otherwise.
        val dectFace = if (BeautyEffectHelper.faceCount > 0) 1 else 0
        LogUtils.d("subscribe it = $hasFace， dectFace = $dectFace ， mLastDectFace = $mLastDectFace")
        //只有人脸识别结果不同的时候才去通知接口
        if (mLastDectFace != dectFace) {
            // Starting from -1, the results 1, 1, 0 send two updates: 1, then 0.
            mLastDectFace = dectFace
            HttpCommonWrapper.updateLiveRoomFaceCheck(mBizeCode, dectFace)
        }
    }


    private fun adjustStreamLayout(
            transcoding: LiveTranscodingConfig,
            guests: MutableList<EventLiveRoomMic.GuestsBean>?,
            onlySetMySelf: Boolean
    ) {
        LogUtils.d("adjustStreamLayout start onlySetMySelf = $onlySetMySelf")
        // Canvas size and bitrate come from SPUtils, defaulting to 360x640 at 550.
        val mixerWidth = SPUtils.getInstance().getInt("key_live_mixstream_width", 360)
        val mixerHeight = SPUtils.getInstance().getInt("key_live_mixstream_height", 640)


        //设置混流的画布口
        transcoding.videoConfig.width = mixerWidth
        transcoding.videoConfig.height = mixerHeight
        transcoding.videoConfig.bitrate = SPUtils.getInstance().getInt("key_live_mixstream_bitRate", 550)

        // The background reuses colorMark, converted to RGBA.
        transcoding.backgroundColor = CommonTools.convertRGB2RGBA(colorMark)


        LogUtils.d("transcoding.width=${transcoding.videoConfig.width} , transcoding.height = ${transcoding.videoConfig.height}, transcoding.videoBitrate = ${transcoding.videoConfig.bitrate}")

        // 设置水印，占位符屏占比
        transcoding.watermark = ZegoWatermark("preset-id://1474030084_20200716_1.png", Rect(0, 0, mixerWidth, mixerHeight))

        val guestNum = if (guests == null) 0 else guests.size

        // With no guests, the config keeps only the canvas, background and watermark, with no
        // inputs.
        if (guestNum == 0) {
            return
        }
        //获取最新上麦的嘉宾位置
        val lastPostion = guests?.get(guestNum - 1)?.position

        val outPutList = ArrayList<EventLiveRoomMic.GuestsBean>()


        // Six tiles in two rows of three: with width 360 the usable width is 336, so each tile is
        // 112 wide and 168 high, starting 12 in from the left and topMargin down from the top.
        val windowCount = 6
        for (i in 0 until windowCount) {
            val region = Rect()
            val width = mixerWidth - 24
            val itemWidth = width / 3
            val itemHeight = width / 2
            // For i = 4: left is 12 + 1 * 112 = 124, top is 80 + 168 = 248, right is 236 and
            // bottom is 416.
            region.left = 12 + (i % 3) * itemWidth
            region.top = topMargin + (i / 3) * (itemHeight)
            region.right = region.left + itemWidth
            region.bottom = region.top + itemHeight

            //如果是第几麦，占用第几麦位置
            guests?.let {
                for (guest in it) {
                    // Position p fills tile p - 1, so only positions 1 to 6 get an input; guests
                    // sharing a position are stacked in the same tile.
                    if (i == guest.position - 1) {
                        val mixerInput = LiveTranscodingConfig.MixerInputConfig(guest.userid, ZegoMixerInputContentType.VIDEO, region)
                        transcoding.inputList.add(mixerInput)
                    }
                }
            }
        }
        LogUtils.d("adjustStreamLayout setLiveTranscoding windowCount= $windowCount")
        FxLog.logE(TAG, "adjustStreamLayout setLiveTranscoding windowCount= $windowCount , onlySetMySelf = false", "adjustStreamLayout")


    }

    /**
     * Main-looper handler; destroy removes all of its callbacks.
     */
    private var mHandler = Handler(Looper.getMainLooper())

    /**
     * Rebuilds the host's mix from the given guests and restarts mixing to mPushUrl; the list is
     * also kept in mGuests.
     */
    fun adjustMixStreamAndLiveTranscoding(guests: MutableList<EventLiveRoomMic.GuestsBean>?, onlySetMySelf: Boolean) {
        FxLog.logE(TAG, "step: 1 adjustMixStreamAndLiveTranscoding", guests?.toString())


        mGuests = guests
        val transcoding = LiveTranscodingConfig()
        adjustStreamLayout(transcoding, guests, onlySetMySelf)
        ZegoEngine.getInstance().setMixerConfig(transcoding)
        ZegoEngine.getInstance().startMixing(mPushUrl)

    }


    /**
     * Face-check chain set up in onJoinChannelSuccess, replaced on each join and disposed in
     * destroy.
     */
    private var mFaceDectDisposable: fb.b_2? = null

    /**
     * isOpenGongge is a constant true.
     */
    companion object {
        /**
         * 宫格布局开关
         */
        @JvmStatic
        val isOpenGongge: Boolean = true
    }
}
