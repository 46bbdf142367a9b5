/*
 * Shows a PK as two LiveRoomVideoLayout1 tiles: tile 1 plays the calling side and tile 2 the
 * receiving side, using the ids, room ids and cover pictures in pkInfoEntity. Both tiles share one
 * ZegoEngine.RoomSession and one LiveRoomLoadingView. The calls must run in order: setDummyRoomId
 * creates the session, showLoading supplies the loading view, the callback setters are followed by
 * bindPlayerCallbacks, and the URLs are set. Only then can startPkStreams, reloadStreams or
 * restartPkPlayers start both players, join the session and bind the remote video. Either tile
 * rendering its first frame stops the loading view.
 */
package com.jalmezo.chat.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.chat.R;
import com.jalmezo.chat.party.view.LiveRoomVideoLayout1;
import com.jalmezo.commonmodule.entity.LivePkInfoEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.widget.LiveRoomLoadingView;
import com.jalmezo.videochat.zegobase.ZegoEngine;

import callback.LivePlayerCallBack;
import callback.PrePlayCallBack;

public class LivePKVideoLayout extends FrameLayout {
    /**
     * Looked up from the inflated layout, so both tiles exist for the lifetime of this view.
     */
    public final LiveRoomVideoLayout1 pkVideoLayout1,pkVideoLayout2;
    public LiveRoomLoadingView loadingView;
    public LivePkInfoEntity pkInfoEntity;
    public String pkUrl1,pkUrl2;

    /**
     * Stored here and passed to the tiles only by bindPlayerCallbacks; changing them later has no
     * effect until bindPlayerCallbacks runs again.
     */
    public  LivePlayerCallBack livePlayerCallBack;
    public  PrePlayCallBack prePlayCallBack;
    /**
     * Null until setDummyRoomId runs, and every start or restart method calls join on it.
     */
    public ZegoEngine.RoomSession zegoStream;

    public LivePKVideoLayout(@NonNull Context context) {
        this(context, null);
    }

    public LivePKVideoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LivePKVideoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A default entity, so the getters used by startPkStreams return values before
        // setmLivePkinfoEntity is called.
        pkInfoEntity = new LivePkInfoEntity();
        View view = LayoutInflater.from(context).inflate(2131559539, this);
        pkVideoLayout1 = view.findViewById(R.id.pk_video_layout_1);
        pkVideoLayout2 = view.findViewById(R.id.pk_video_layout_2);
    }

    /**
     * The stored view is used by the first-frame handlers and by every start method, so this must
     * run before them.
     */
    public void showLoading(LiveRoomLoadingView loadingView,String name, boolean canClosed){
        this.loadingView = loadingView;
        loadingView.initLoading(name);
        this.loadingView.showCloseBtn(canClosed);
    }

    public void bindPlayerCallbacks() {
        pkVideoLayout1.setLivePlayerCallBack(livePlayerCallBack);
        pkVideoLayout1.setPrePlayCallBack(prePlayCallBack);
        // Either tile's first frame stops loading, so the loader disappears as soon as one side
        // renders.
        pkVideoLayout1.setOnPlayerRenderVideoFirstFrameListener(()-> onPkVideo1FirstFrame());

        pkVideoLayout2.setOnPlayerRenderVideoFirstFrameListener(()-> onPkVideo2FirstFrame());
        pkVideoLayout2.setLivePlayerCallBack(livePlayerCallBack);
        pkVideoLayout2.setPrePlayCallBack(prePlayCallBack);
    }

    public final void onPkVideo1FirstFrame() {
        loadingView.stopLoading();
    }

    public final void onPkVideo2FirstFrame() {
        loadingView.stopLoading();
    }

    /**
     * Reuses the stream id or URL each tile is currently playing, not pkUrl1 and pkUrl2, and
     * starts them as a retry without resetting the video.
     */
    public void restartPullStreams(int isVoiceRoom){
        pkVideoLayout1.reloadAfterNetworkError();
        pkVideoLayout2.reloadAfterNetworkError();
        startPkStreams(isVoiceRoom,pkVideoLayout1.getStreamIdOrPullUrl(),pkVideoLayout2.getStreamIdOrPullUrl(),true,false);
    }

    public void setLivePlayerCallBack(LivePlayerCallBack livePlayerCallBack) {
        this.livePlayerCallBack = livePlayerCallBack;
    }

    public void setPrePlayCallBack(PrePlayCallBack prePlayCallBack) {
        this.prePlayCallBack = prePlayCallBack;
    }

    public LiveRoomVideoLayout1 getPkVideoLayout1() {
        return pkVideoLayout1;
    }

    public LiveRoomVideoLayout1 getPkVideoLayout2() {
        return pkVideoLayout2;
    }

    public LivePkInfoEntity getmLivePkinfoEntity() {
        return pkInfoEntity;
    }

    public void setmLivePkinfoEntity(LivePkInfoEntity mLivePkinfoEntity) {
        this.pkInfoEntity = mLivePkinfoEntity;
    }

    public String getmPkUrl1() {
        return pkUrl1;
    }

    public void setmPkUrl1(String pkUrl1) {
        // Also sets tile 1's renderEnabled to false; setPkUrl1WithFlag lets the caller choose that
        // flag instead.
        setPkUrl1WithFlag(pkUrl1,false);
    }

    public String getmPkUrl2() {
        return pkUrl2;
    }

    /**
     * Equivalent to reloadStreams with reSetVideo true: a fresh start from the stored URLs that
     * resets the video.
     */
    public void resetStreams(int isVoiceRoom){
        reloadStreams(isVoiceRoom,true);
    }

    /**
     * 重置视频流
     * @param isRetry 是否是重试
     */
    public void startPkStreams(int isVoiceRoom,String url1,String url2,boolean isRetry,boolean reSetVideo) {
        // Order: covers, start both players, then zegoStream.join, then remote video.
        // zegoStream must already be set by setDummyRoomId.
        pkVideoLayout1.setCoverViewResource(pkInfoEntity.getCallPic());
        // Covers are set before playback starts, so each side shows its picture until video
        // arrives.
        pkVideoLayout2.setCoverViewResource(pkInfoEntity.getReceivePic());

        // Each tile gets its own tag, its side's user id and its room id as a string, but both
        // share the same zegoStream.
        pkVideoLayout1.startPlaying(isVoiceRoom, "live_pk_1", zegoStream, url1, pkInfoEntity.getCallUserId(), isRetry,reSetVideo, String.valueOf(pkInfoEntity.getCallRoomId()));
        pkVideoLayout2.startPlaying(isVoiceRoom, "live_pk_2", zegoStream, url2, pkInfoEntity.getReceiveUserId(), isRetry,reSetVideo, String.valueOf(pkInfoEntity.getReceiveRoomId()));

        zegoStream.join();
        pkVideoLayout1.setRemoteVideo(pkInfoEntity.getCallUserId());
        pkVideoLayout2.setRemoteVideo(pkInfoEntity.getReceiveUserId());

        // The loading view is switched to reloading last, after the streams have been requested.
        loadingView.reloading();
    }

    /**
     * 重置视频流
     */
    public void reloadStreams(int isVoiceRoom,boolean reSetVideo) {
        // The two flags are always opposite here. Example: reSetVideo true gives isRetry false
        // with a video reset; false gives a retry without a reset.
        if (reSetVideo){
            startPkStreams(isVoiceRoom,pkUrl1,pkUrl2,false,true);
        }else{
            startPkStreams(isVoiceRoom,pkUrl1,pkUrl2,true,false);
        }
    }

    /**
     * Same sequence as startPkStreams, using the stored URLs and explicit flags, but it does not
     * refresh the cover images.
     */
    public void restartPkPlayers(int isVoiceRoom,boolean isRetry,boolean reSetVideo) {
        pkVideoLayout1.startPlaying(isVoiceRoom, "live_pk_1", zegoStream, pkUrl1, pkInfoEntity.getCallUserId(), isRetry,reSetVideo, String.valueOf(pkInfoEntity.getCallRoomId()));
        pkVideoLayout2.startPlaying(isVoiceRoom, "live_pk_2", zegoStream, pkUrl2, pkInfoEntity.getReceiveUserId(), isRetry,reSetVideo, String.valueOf(pkInfoEntity.getReceiveRoomId()));

        zegoStream.join();
        pkVideoLayout1.setRemoteVideo(pkInfoEntity.getCallUserId());
        pkVideoLayout2.setRemoteVideo(pkInfoEntity.getReceiveUserId());

        loadingView.reloading();
    }

    /**
     * Re-binds remote video for both sides without restarting the players or rejoining the
     * session.
     */
    public void setRemoteVideos(){
        pkVideoLayout1.setRemoteVideo(pkInfoEntity.getCallUserId());
        pkVideoLayout2.setRemoteVideo(pkInfoEntity.getReceiveUserId());
    }

    public void adjustPkWindow(int isVoiceRoom,String pkUrl1,String pkUrl2){
        // Restarts only when a requested URL differs from what its tile is playing. Example: both
        // equal only logs; one differing restarts both tiles with a reset. The stored pkUrl1 and
        // pkUrl2 fields are not updated here.
        if (pkUrl1.equals(pkVideoLayout1.getStreamIdOrPullUrl()) && pkUrl2.equals(pkVideoLayout2.getStreamIdOrPullUrl())){
            LogUtils.d("devTrace adjustWindow pkvideoLayout 前后两个流地址相等，不做任何处理");
        }else{
            LogUtils.d("devTrace adjustWindow pkvideoLayout  resetAndRePullStream ");
            startPkStreams(isVoiceRoom,pkUrl1,pkUrl2,false,true);
        }
    }

    /**
     * Resets only the render views; stopPkVideo1 and stopPkVideo2 are the calls that destroy the
     * players.
     */
    public void releasePkVideos(){
        pkVideoLayout1.resetRenderView();
        pkVideoLayout2.resetRenderView();
    }

    public void setPkUrl1WithFlag(String pkUrl1,Boolean renderEnabled) {
        this.pkUrl1 = pkUrl1;
        pkVideoLayout1.renderEnabled = renderEnabled;
    }

    public void setmPkUrl2(String pkUrl2) {
        this.pkUrl2 = pkUrl2;
    }

    public void stopPkVideo2(){
        pkVideoLayout2.destroyPlayer();
    }


    public void stopPkVideo1(){
        pkVideoLayout1.destroyPlayer();
    }

    public void setDummyRoomId(int isVoiceRoom){
        // The session id is a prefix plus the current user's id. Example: user 42 in a voice room
        // (isVoiceRoom 1) gets "L3_42", and with any other value gets "CDN_42". Calling this again
        // replaces the session for later starts only.
        zegoStream = new ZegoEngine.RoomSession((isVoiceRoom == 1 ? "L3_" : "CDN_") + User.get().getUserId());
    }
}
