/*
 * Plays two host streams side by side during a PK, with both players attached to one RoomSession
 * that is named from the current user's id. Callers set the PK info entity and the two stream
 * URLs, then call playPk, which hands them to startPk. The first layout plays the caller's stream
 * and the second plays the receiver's. release stops only the second layout's stream and its load
 * timer.
 */
package com.jalmezo.chat.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b6.LivePlayerCallBack;
import b6.PrePlayCallBack;

import com.caltaro.chamet.R;
import com.jalmezo.commonmodule.entity.LivePkInfoEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.widget.LiveRoomLoadingView;
import com.jalmezo.videochat.zegobase.ZegoEngine;

public class LiveRoomPKVideoLayout extends FrameLayout {
    public LiveRoomVideoLayout1 videoLayout1;
    public LiveRoomVideoLayout1 videoLayout2;
    public LiveRoomLoadingView loadingView;
    public ZegoEngine.RoomSession zegoSession;
    /**
     * Starts as an empty entity, so startPk can read user ids before the setter is called.
     */
    public LivePkInfoEntity livePkInfoEntity = new LivePkInfoEntity();
    public String pkUrl1;
    public String pkUrl2;
    public LivePlayerCallBack livePlayerCallBack;
    public PrePlayCallBack prePlayCallBack;

    public LiveRoomPKVideoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.liveroom_video_pk_layout, this);
        videoLayout1 = view.findViewById(R.id.pkvideoLayout1);
        videoLayout2 = view.findViewById(R.id.pkvideoLayout2);
        // The session id is fixed at construction from the logged-in user's id, with a "CDN_"
        // prefix, and does not change afterwards.
        zegoSession = new ZegoEngine.RoomSession("CDN_" + User.get().getUserId());
    }


    public void startPk(String pkUrl1, String pkUrl2, boolean recreated, boolean forceRecreate) {

        // Both players are created on the shared session before it starts, so the single start
        // covers both streams.
        videoLayout1.createPlayer("live_pk_1", zegoSession, pkUrl1, livePkInfoEntity.getCallUserId(), forceRecreate);
        videoLayout2.createPlayer("live_pk_2", zegoSession, pkUrl2, livePkInfoEntity.getReceiveUserId(), forceRecreate);
        zegoSession.start();

        videoLayout1.setRemoteVideo(livePkInfoEntity.getCallUserId());
        videoLayout2.setRemoteVideo(livePkInfoEntity.getReceiveUserId());
        loadingView.reloading();

    }


    /**
     * A value of true calls startPk with forceRecreate true, which is passed to both players;
     * false passes forceRecreate false.
     */
    public void playPk(boolean recreated) {
        if (recreated) {
            startPk(pkUrl1, pkUrl2, false, true);
        } else {
            startPk(pkUrl1, pkUrl2, true, false);
        }

    }

    public void release() {
        LiveRoomVideoLayout1 layout = videoLayout2;
        if (layout.streamInfo != null) {
            ZegoEngine.getInstance().stopPlayStream(layout.streamInfo);
            layout.streamInfo = null;
        }
        layout.cancelLoadTimer();
    }

    public LivePkInfoEntity getmLivePkinfoEntity() {
        return livePkInfoEntity;
    }

    public void setmLivePkinfoEntity(LivePkInfoEntity livePkinfoEntity) {
        this.livePkInfoEntity = livePkinfoEntity;
    }

    public String getmPkUrl1() {
        return pkUrl1;
    }

    public void setmPkUrl1(String pkUrl1) {
        this.pkUrl1 = pkUrl1;
    }

    public String getmPkUrl2() {
        return pkUrl2;
    }

    public void setmPkUrl2(String pkUrl2) {
        this.pkUrl2 = pkUrl2;
    }

    public void setLivePlayerCallBack(LivePlayerCallBack livePlayerCallBack) {
        this.livePlayerCallBack = livePlayerCallBack;
    }

    public void setPrePlayCallBack(PrePlayCallBack prePlayCallBack) {
        this.prePlayCallBack = prePlayCallBack;
    }
}
