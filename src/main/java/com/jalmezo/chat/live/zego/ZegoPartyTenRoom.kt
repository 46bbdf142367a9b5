/*
 * A slimmer party-room wrapper over the shared ZegoEngine. Construction starts sound-level
 * monitoring and registers this object as listener under its TAG. joinChannel logs into the room
 * with RTC and CDN streams and then turns the camera off, and engine callbacks are relayed to
 * LiveRoomCallBack. It has no video presets, face check or SEI handling, and it uses a fixed
 * speaking threshold. destroy re-enables the camera and unregisters the listener.
 */
package com.jalmezo.chat.live.zego

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventLiveRoomSpeaking
import com.jalmezo.commonmodule.webview.HalfScreenChametWebActivity
import com.jalmezo.videochat.zegobase.ZegoEngine
import com.jalmezo.videochat.zegobase.ZegoEngine.StreamType
import com.jalmezo.videochat.zegobase.ZegoEngine.ZegoStream
import com.jalmezo.videochat.zegobase.ZegoEventListener
import im.zego.zegoexpress.constants.ZegoANSMode

class ZegoPartyTenRoom : ZegoEventListener() {

    private val TAG = "ZegoPartyTenRoom"
    /**
     * resetPublishStream and stopStream build the stream id from this, so joinChannel must have
     * set it first.
     */
    private lateinit var roomId: String
    private var mRole: Int = 0
    private var mAuditUrl: String = ""
    private var mBizeCode: String = ""
    private var mIsSpeaking = false
    var mLiveRoomCallBack: LiveRoomCallBack? = null

    init {
        LogUtils.d("初始化 ")

        ZegoEngine.getInstance().startSoundLevelMonitor(1000);
        ZegoEngine.getInstance().setEventListener(TAG, this)

    }


    /**
     * Compares the raw level with no scaling or config: 1.0 counts as silent and 1.5 as speaking.
     */
    private fun checkIsSpeaking(volume: Float): Boolean {
        return volume > 1
    }

    //结束直播，释放资源
    fun destroy() {
        roomId = ""
        ZegoEngine.getInstance().enableANS(true, ZegoANSMode.MEDIUM)
        // Undoes the camera switch-off done at the end of joinChannel.
        ZegoEngine.getInstance().enableCamera(true)
        ZegoEngine.getInstance().setEventListener(TAG, null)
        ActivityUtils.finishActivity(HalfScreenChametWebActivity::class.java)
    }

    /**
     * 加入房间
     */
    fun joinChannel(bundle: Bundle) {

        mRole = bundle.getInt("key_role")
        roomId = bundle.getLong("key_yxRoomId").toString()
        mAuditUrl = bundle.getString("KEY_AuditURL", "")
        mBizeCode = bundle.getString("key_bizCode", "")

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

        // Called right after login is requested, so the room runs with the camera off until
        // destroy turns it back on.
        ZegoEngine.getInstance().enableCamera(false)
    }


    /**
     * 离开房间
     */
    fun leaveLiveRoom() {
        ZegoEngine.getInstance().enableANS(true, ZegoANSMode.MEDIUM)
        ZegoEngine.getInstance().leaveRoom()
    }

    override fun onCapturedSoundLevelUpdate(soundLevel: Float) {
        super.onCapturedSoundLevelUpdate(soundLevel)
        // The callback fires only when the speaking state flips, not on every level update.
        if (checkIsSpeaking(soundLevel) != mIsSpeaking) {
            mIsSpeaking = checkIsSpeaking(soundLevel)
            mLiveRoomCallBack?.speaking(mBizeCode, User.get().getUserId(), mIsSpeaking)
        }
    }

    override fun onJoinLiveSuccess(roomId: String?, uid: Long) {

        // There is no role or uid filter here: every join callback switches to AI_BALANCED and is
        // forwarded. leaveLiveRoom and destroy restore MEDIUM.
        ZegoEngine.getInstance().enableANS(true, ZegoANSMode.AI_BALANCED)

        mLiveRoomCallBack?.onJoinChannelSuccess(roomId, uid)
    }

    override fun onRemoteSoundLevelUpdate(soundLevels: HashMap<Long, Float>) {
        mLiveRoomCallBack?.remoteSpeaking(soundLevels)
    }

    fun resetPublishStream() {
        val rtcStream = ZegoStream(
            User.get().getUserId(), ZegoEngine.getStreamId(roomId, User.get().getUserId()),
            StreamType.RTC
        )
        ZegoEngine.getInstance().startPublishingStream(rtcStream)
    }

    fun stopStream() {
        val rtcStream = ZegoStream(
            User.get().getUserId(), ZegoEngine.getStreamId(roomId, User.get().getUserId()),
            StreamType.RTC
        )
        ZegoEngine.getInstance().stopPublishingStream(rtcStream)
    }


    /**
     * Only the String-based speaking overload is called in this class, but implementers must still
     * provide the event overload.
     */
    public interface LiveRoomCallBack {
        fun onJoinChannelSuccess(channel: String?, uid: Long)
        fun speaking(bizeCode: String, uid: Long, speaking: Boolean)
        fun speaking(event: EventLiveRoomSpeaking)
        fun remoteSpeaking(speakers: HashMap<Long, Float>)
    }

}
