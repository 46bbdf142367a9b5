/*
 * Keeps live-room heartbeats running as two separate timers, one started by sendHeartLoop and one
 * by sendAudienceHeartLoop, each sending a type-4 heartbeat with its code, uid and busKey. Both
 * timers share one failure counter: the failure that reaches the limit shows a toast, and the next
 * one queries the room's basic info. If that query reports status 0 or fails, both timers are
 * stopped and EventLiveHeartException is posted, with the host role for code 403 and the audience
 * role otherwise. Each of the two stop methods cancels one timer.
 */
package com.jalmezo.nim;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.constant.LiveRole;
import com.jalmezo.commonmodule.eventbus.EventLiveHeartException;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.nim.entity.HeartLiveRoomParam;
import com.jalmezo.nim.entity.NIMHeartBase;
import com.jalmezo.nim.util.HeartbeatType;
import com.jalmezo.nim.util.HeartbeatUtils;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * 直播房间 发送心跳
 */
public class NiMHeartLiveRoomManager {

    private static final String TAG = NiMHeartLiveRoomManager.class.getSimpleName();
    private static int HEART_PERIOD;     //心跳发送频率 秒为单位
    private static int HEART_FAILURE_COUNT;    //心跳失败次数

    static {
        // Uses the same "m2048" and "m2097" keys as the other heartbeat managers; a parse failure
        // in either sets both to 5.
        String heartDelay = ConfigManager.getInstance().getString("m2048", "");
        try {
            HEART_PERIOD = Integer.valueOf(heartDelay);
            HEART_FAILURE_COUNT = Integer.parseInt(ConfigManager.getInstance().getString("m2097", "5"));
        } catch (Exception e) {
            HEART_PERIOD = 5;
            HEART_FAILURE_COUNT = 5;
        }
    }

    //定时任务 心跳句柄
    private static Disposable mDispose;
    /**
     * A second timer handle, so the audience loop and the other loop can run and stop
     * independently.
     */
    private static Disposable mAudienceDispose;
    /**
     * Shared by both loops: a 200 from either clears it, and a failure from either adds to it.
     */
    private static int failedCount;

    /**
     * 释放资源 停止发送心跳
     */
    private static void dispose(Disposable etd) {
        LogUtils.d(TAG, "dispose ----------------");
        if (etd != null) {
            if (!etd.isDisposed()) {
                etd.dispose();
            }
        }
    }

    private static void sendHeart(int code, String busKey, long uid) {
        NIMHeartBase nimHeart = new NIMHeartBase();
        nimHeart.setType(4);
        nimHeart.setValue(code, new HeartLiveRoomParam(uid, busKey));

        HeartbeatUtils.sendHeartbeat(HeartbeatType.LIVE_ROOM, nimHeart, (heartbeat, status, exception) -> {
            if (status == 200) {
                failedCount = 0;
            } else {
                failedCount++;
                if (failedCount == HEART_FAILURE_COUNT) {
                    // The toast is posted to the main looper because the callback thread is set by
                    // HeartbeatUtils, not by this class.
                    new Handler(Looper.getMainLooper()).post(()-> ToastUtils.showShort("The current network is poor"));
                }
                // With a limit of 5, failure five shows the toast, and failure six clears the
                // count and sends the room check. The check's own subscription is not held, so the
                // stop methods do not cancel it.
                if (failedCount > HEART_FAILURE_COUNT) {
                    failedCount = 0;
                    RxHttp.postEncryptJson("/live/getRoomBasicInfo")
                            .add("bizCode",busKey)
                            .toObservableResponse(String.class)
                            .subscribe(s -> {
                                    JSONObject jsonObject = new JSONObject(s);
                                    int status1 = jsonObject.optInt("status");
                                    // A missing "status" reads as 0 through optInt, so it also
                                    // ends the heartbeats.
                                    if (status1 == 0) {
                                        dispose(mDispose);
                                        dispose(mAudienceDispose);
                                        // The role comes from the loop's code: 403 maps to host,
                                        // and any other code maps to audience.
                                        EventBus.getDefault().post(new EventLiveHeartException(busKey, code == 403 ? LiveRole.HOST.getCode() : LiveRole.AUDIENCE.getCode()));
                                    }
                                },
                                throwable -> {
                                        // Any failure of the room check is handled like a closed
                                        // room: the event is posted first, then both timers are
                                        // stopped.
                                        LogUtils.d(TAG,"dispose --------------404-异常情况 关闭房间");
                                        EventBus.getDefault().post(new EventLiveHeartException(busKey,code == 403 ? LiveRole.HOST.getCode() : LiveRole.AUDIENCE.getCode()));
                                        dispose(mDispose);
                                        dispose(mAudienceDispose);
                                });

                }
            }

        });
    }

    public static void sendAudienceHeartLoop(int code, String busKey, long uid) {
        dispose(mAudienceDispose);
        LogUtils.d(TAG,"sendAudienceHeartLoop ------" + code);
        // Ticks are delivered on the Android main thread, so sendHeart and its counter checks run
        // there; the earlier audience timer is cancelled first.
        mAudienceDispose = Flowable.interval(0L, HEART_PERIOD, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> sendHeart(code, busKey, uid));
    }

    public static void sendHeartLoop(int code,String busKey, long uid) {
        dispose(mDispose);
        LogUtils.d(TAG,"dispose --------------" + code + "-Observable.interval");
        // Same schedule as the audience loop, but it only replaces the timer held in mDispose.
        mDispose = Flowable.interval(0L, HEART_PERIOD, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> sendHeart(code, busKey, uid));
    }


    /**
     * 停止sendHeart
     */
    public static void stopAudienceSendHeart() {
        dispose(mAudienceDispose);
    }

    public static void stopSendHeart() {
        dispose(mDispose);
    }
}
