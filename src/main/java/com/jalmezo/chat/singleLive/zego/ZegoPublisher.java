/*
 * Publishes the local user's video to a live room through the shared ZegoEngine singleton as two
 * streams: an RTC stream and a CDN stream pushed to an RTMP URL. init stores the room id and RTMP
 * URL, sets the encoder for both channels (channel 1 for RTC, LIVE_VIDEO_AUX for CDN), registers
 * this object as the engine's event listener under TAG, and then joins. Join results come back
 * through the overridden callbacks and go on to the optional IPublisherStatus listener.
 * resumePushStream repeats the setup and join with the stored values, so init must run first. stop
 * leaves the room only if a join was started, and then removes the listener.
 */
package com.jalmezo.chat.singleLive.zego;

import android.util.Log;

import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import com.jalmezo.videochat.zegobase.ZegoEventListener;

import media.DisplayInfo;

import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;

import prefs.PreferenceUtil;

public class ZegoPublisher extends ZegoEventListener {
    private static String TAG = "ZegoPublisher";



    /**
     * Set by init and reused by resumePushStream, which takes no arguments of its own.
     */
    private String mRoomID;

    /**
     * Set to true as soon as a join is requested, not when it succeeds, so stop calls leaveRoom
     * even after a failed join.
     */
    private boolean hasJoinLiveRoom = false;
    private String        mRtmpUrl;

    private IPublisherStatus mPublisherStateCallback = null;

    /**
     * Channel index passed as the last argument of setVideoConfig for the CDN stream; the RTC
     * stream uses channel 1.
     */
    public final static int LIVE_VIDEO_AUX = 2;

    // 采集推流
    private final int mCodeRTCWidth;
    private final int mCodeRTCHeight;
    /**
     * The same frame rate is used for both the RTC and the CDN encoder.
     */
    private final int mCodecFpsDefault = 15;
    private final int mCodeRTCKBitrate;

    // CDN推流
    private final int mCodecWidth;
    private final int mCodecHeight;
    private final int mCodecKBitrate;

    /**
     * Sizes and bitrates are read once from DisplayInfo.mediaSizeHelper, so changes made to it
     * later do not reach an existing publisher.
     */
    public ZegoPublisher() {
        DisplayInfo.MediaSizeHelper mediaSizeHelper = DisplayInfo.mediaSizeHelper;
        mCodecWidth = mediaSizeHelper.getCdnWidth();
        mCodecHeight = mediaSizeHelper.getCdnHeight();
        mCodecKBitrate = mediaSizeHelper.getCdnKBitrate();
        mCodeRTCWidth = mediaSizeHelper.getRtcWidth();
        mCodeRTCHeight = mediaSizeHelper.getRtcHeight();
        mCodeRTCKBitrate = mediaSizeHelper.getRtcKBitrate();
    }

    /**
     * Sets the RTC channel first and the CDN channel second; both bitrates pass through
     * getCompressBitrate before use.
     */
    private void initEncodingProfile() {
        ZegoEngine.getInstance().setVideoConfig(mCodeRTCWidth, mCodeRTCHeight, mCodecFpsDefault, getCompressBitrate(mCodeRTCKBitrate), 1);
        ZegoEngine.getInstance().setVideoConfig(mCodecWidth, mCodecHeight, mCodecFpsDefault, getCompressBitrate(mCodecKBitrate), LIVE_VIDEO_AUX);
    }

    /**
     * 加入推流房间
     */
    private void joinLiveRoom() {

        hasJoinLiveRoom = true;

        ZegoEngine.getInstance().setTimeout(1000);

        // The listener is registered before join() so that the join callbacks below reach this
        // object.
        ZegoEngine.getInstance().setEventListener(TAG, this);

        // The CDN stream targets the RTMP URL, while the RTC stream's id is built from the room id
        // and the user id.
        ZegoEngine.ZegoStream cdnStream = new ZegoEngine.ZegoStream(User.get().getUserId(), mRtmpUrl, ZegoEngine.StreamType.CDN);
        ZegoEngine.ZegoStream rtcStream = new ZegoEngine.ZegoStream(User.get().getUserId(), ZegoEngine.getStreamId(mRoomID, User.get().getUserId()), ZegoEngine.StreamType.RTC);
        // 按配置选择RTC流的编码
        rtcStream.setH265(DisplayInfo.mediaSizeHelper.getRtcCodecType() == 1);

        // RTC is added before CDN, and join starts the session with both streams.
        new ZegoEngine.RoomSession(mRoomID).addStream(rtcStream).addStream(cdnStream).join();
    }


    /**
     * Returns the bitrate unchanged unless the engine's compression switch is 1. In that case it
     * scales by the stored ratio, which defaults to 0.8, and the cast truncates: 1000 gives 800,
     * and 1001 gives 800.8, which becomes 800.
     */
    public int getCompressBitrate(int originBitrate) {
        int scaledBitrate = originBitrate;
        if (ZegoEngine.getInstance().getVideoCompressionSwitch() == 1) {
            float bitrateRatio = PreferenceUtil.getFloat("key_video_compression_bitrate_ratio", 0.8f);
            scaledBitrate = (int) (originBitrate * bitrateRatio);
        }

        Log.v("ZegoEngine VCompress", "Live isOpen: " + ZegoEngine.getInstance().getVideoCompressionSwitch() + " originBitrate: " + originBitrate + " scaledBitrate: " + scaledBitrate);
        return scaledBitrate;
    }

    public String getmRtmpUrl() {
        return mRtmpUrl;
    }

    /**
     * Fields must be stored before the join, because joinLiveRoom reads mRoomID and mRtmpUrl.
     */
    public void init(String roomId, String rtmpUrl) {
        this.mRtmpUrl = rtmpUrl;
        this.mRoomID = roomId;
        initEncodingProfile();
        joinLiveRoom();
    }

    @Override
    public void onJoinLiveFailed(String liveId, long liveSeq, int errorCode) {
        if(mPublisherStateCallback != null) {
            mPublisherStateCallback.onStreamError(errorCode);
        }
    }

    @Override
    public void onJoinLiveSuccess(String liveId, long liveSeq) {
        //初始化推流降噪
        ZegoEngine.getInstance().enableANS(true, ZegoANSMode.AI_BALANCED);
        if(mPublisherStateCallback != null) {
            mPublisherStateCallback.onJoinLiveSuccess();
        }
    }

    @Override
    public void onPublisherQualityUpdate(String streamID, ZegoPublishStreamQuality qulity, ZegoEngine.StreamType streamType) {

    }

    /**
     * Clears the listener registered under TAG so that engine events stop reaching this object.
     */
    public void reSetZegoEngineEventHandler() {
        ZegoEngine.getInstance().setEventListener(TAG, null);
    }

    /**
     * Reuses the room id and URL from the last init; without a prior init both are null when the
     * streams are built.
     */
    public void resumePushStream() {
        initEncodingProfile();
        joinLiveRoom();
    }

    public void setPublisherStatusListener(IPublisherStatus zegoPublisherAnchorStatus) {
        this.mPublisherStateCallback = zegoPublisherAnchorStatus;
    }

    /**
     * The flag check stops a second leaveRoom on repeated calls, but the listener is cleared every
     * time.
     */
    public void stop() {
        if (hasJoinLiveRoom) {
            ZegoEngine.getInstance().leaveRoom();
            hasJoinLiveRoom = false;
        }
        reSetZegoEngineEventHandler();
    }

    public interface IPublisherStatus {

        void onStreamError(int errorCode);

        void onJoinLiveSuccess();
    }
}
