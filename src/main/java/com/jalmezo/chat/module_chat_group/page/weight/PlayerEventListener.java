/*
 * Receives ZegoEngine events for one GroupAudioLayout and reflects them in that view through its
 * static accessors. When the view's current stream shows its first video frame, the render
 * container becomes visible. After a 100 ms delay on the main thread, the render is reported to
 * the callback, unless a retry asked for that frame to be skipped. A failed join marks the view
 * for retry, and mixer sound levels are forwarded to the callback.
 */
package com.jalmezo.chat.module_chat_group.page.weight;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import com.jalmezo.videochat.zegobase.ZegoEventListener;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;

/**
 * Zego player events for {@link GroupAudioLayout}: shows the render view once the first video frame arrives.
 */
public class PlayerEventListener extends ZegoEventListener {
    private final GroupAudioLayout head;

    public PlayerEventListener(GroupAudioLayout head) {
        this.head = head;
    }

    private static final String TAG = GroupAudioLayout.getLogTag();

    @Override
    public void onPlayerRecvVideoFirstFrame(ZegoEngine.ZegoStream stream) {
        // Events for any stream that is not equal to the view's current config are ignored; after
        // release the config is null, so equals returns false for later events.
        if (stream.equals(GroupAudioLayout.getPlayerConfig(head))){
            LogUtils.d(TAG, " onInfo: video rendering");
            GroupAudioLayout.getRenderContainer(head).setVisibility(View.VISIBLE);
            // Cancelling the earlier timer first means that if several first frames arrive within
            // 100 ms, only the last one schedules a report.
            GroupAudioLayout.disposeTimerOf(head);
            GroupAudioLayout.setDisposable(head, Flowable.timer(100L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        LogUtils.d(TAG, " observe liveRoomPositionInfo onInfo: video rendering url =" + GroupAudioLayout.getStreamUrl(head));
                        // waitingFirstFrame is checked and cleared only when a callback is set;
                        // without a callback the flag stays true.
                        if (GroupAudioLayout.getPlayerCallback(head) != null) {
                            // The first frame after a network retry is not reported
                            if (GroupAudioLayout.isWaitingFirstFrame(head)) {
                                GroupAudioLayout.setWaitingFirstFrame(head, false);
                                return;
                            }
                            GroupAudioLayout.getPlayerCallback(head).onVideoRendered();
                        }
                    }));
        }
    }

    @Override
    public void onJoinLiveFailed(String roomid, long error, int msg) {
        LogUtils.d(TAG, " onJoinLiveFailed: error = " + msg);
        // Only the retry flag is set here; the layout's retryOnNetworkRestored performs the
        // restart when it is called.
        GroupAudioLayout.setNeedRetry(head, true);
    }

    @Override
    public void onMixerSoundLevelUpdate(HashMap soundLevels){
        super.onMixerSoundLevelUpdate(soundLevels);
        // Sound levels are dropped when no callback is set, after the base class has handled them.
        if (GroupAudioLayout.getPlayerCallback(head) != null) {
            GroupAudioLayout.getPlayerCallback(head).onSoundLevelUpdate(soundLevels);
        }
    }
}
