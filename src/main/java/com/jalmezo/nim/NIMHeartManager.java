/*
 * Runs the video-chat heartbeat. sendVideoChatingHeart starts a timer that sends a type-4,
 * code-401 heartbeat with sid and uid on each tick, and sendHeart counts consecutive failed sends
 * in the static count. Once that count reaches the configured limit, checkHeart asks the server
 * for the chat's heartbeat state and posts EventBus events. A close flag of 1, or a failed check,
 * posts EventAvInfo(-2, sid), and a failed check also stops the timer. disposeVideoChatingHeart
 * stops the timer and clears the count.
 */
package com.jalmezo.nim;

import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.commonmodule.eventbus.EventSendHeartFailed;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.rxhttp.RetryWithDelay;
import com.jalmezo.nim.util.HeartbeatType;
import com.jalmezo.nim.util.HeartbeatUtils;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

/**
 * describe: 发送心跳
 */
public class NIMHeartManager {
    private static final String TAG = "NIMHeartManager";

    private static Disposable mDisVideoChating;
    private static Disposable disposable;
    private static int count;
    private static int HEART_PERIOD;
    private static int HEART_FAILURE_COUNT;

    static {
        // The period comes from "m1021" and the failure limit from "m1022" (default "3"); if
        // either parse throws, both fall back to 5 seconds and 3 failures.
        String heartDelay = ConfigManager.getInstance().getString("m1021", "");
        try {
            HEART_PERIOD = Integer.valueOf(heartDelay);
            HEART_FAILURE_COUNT =Integer.parseInt(ConfigManager.getInstance().getString("m1022","3"));
        }catch (Exception e) {
            HEART_PERIOD = 5;
            HEART_FAILURE_COUNT = 3;
        }
    }

    protected static volatile long lastTime  = 0;
    /**
     * Lets checkHeart's error path reach the current timer handle.
     */
    public static Disposable getDisVideoChating() {
        return mDisVideoChating;
    }


    private static void checkHeart(long sid) {
        // A check starts only if no earlier check subscription is still active, so repeated
        // failures while one is pending do not stack requests.
        if(disposable == null || disposable.isDisposed()) {
            disposable = RxHttp.postEncryptJson("/videoChatCom/getVChatHeartInfo")
                    .add("sid", sid)
                    .toObservableResponse(String.class)
                    .retryWhen(new RetryWithDelay())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            JSONObject jsonObject = new JSONObject(s);
                            // A missing "close" reads as 0 through optInt. Every reply posts
                            // EventSendHeartFailed, and only close == 1 also posts EventAvInfo.
                            int isClose = jsonObject.optInt("close");
                            EventBus.getDefault().post(new EventSendHeartFailed(sid, "checkHeart success isClose = " + isClose));
                            if (isClose == 1) {
                                EventBus.getDefault().post(new EventAvInfo(-2, sid));
                            }
                            LogUtils.e("YX Heart", "视频聊心跳发送失败", "checkHeart isClose =" + isClose);

                            LogUtils.d(" sendHeart checkHeart success isClose = " + isClose);
                        }
                    }, new OnError() {
                        @Override
                        public void onError(ErrorInfo errorInfo) throws Exception {
                            // A failed check ends the heartbeat timer before the events are
                            // posted.
                            disposeSubscription(getDisVideoChating());
                            errorInfo.show();
                            LogUtils.d(" sendHeart checkHeart error code = " + errorInfo.getErrorCode() + " msg = " + errorInfo.getErrorMsg());

                            EventBus.getDefault().post(new EventSendHeartFailed(sid, "checkHeart error code = " + errorInfo.getErrorCode() + " msg = " + errorInfo.getErrorMsg()));
                            EventBus.getDefault().post(new EventAvInfo(-2, sid));
                            LogUtils.e("YX Heart", "视频聊心跳发送失败", "checkHeart onError =" + errorInfo.getErrorCode());

                        }
                    });
        }
    }

    /**
     * Public entry to dispose any handle; null is ignored.
     */
    public static void disposeSubscription(Disposable mDisVideoChating) {
        dispose(mDisVideoChating);
    }

    /**
     * 释放资源 停止发送心跳
     */
    private static void dispose(Disposable etd) {
        if (etd != null) {
            etd.dispose();
        }
    }

    public static void disposeVideoChatingHeart() {
        count = 0;
        dispose(mDisVideoChating);
    }

    private static void sendHeart(int code, long sid, long uid) {
        NIMHeart nimHeart = new NIMHeart();
        nimHeart.setType(4);
        nimHeart.setValue(code, sid, uid);

        HeartbeatUtils.sendHeartbeat(HeartbeatType.VIDEO_CHAT, nimHeart, (heartbeat, status, exception) -> {
            // 403 counts as success here as well as 200, and either one resets the run of
            // failures.
            if (status == 200 || status == 403) {
                count = 0;
            } else {
                count++;
                EventBus.getDefault().post(new EventSendHeartFailed(sid, "视频聊心跳发送失败次数 count = " + count));
                LogUtils.d(" sendHeart 视频聊心跳发送失败次数 = count = " + count);
                LogUtils.e("YX Heart", "视频聊心跳发送失败", "status=" + status + " exception=" + exception + " videoChatHeartFailedCount = " + count);
                // With the default limit of 3, failures one and two only log, and the third and
                // each later failure call checkHeart until a 200 or 403 arrives. The 8 branch is
                // reached only when the configured limit is above 8.
                if (count >= HEART_FAILURE_COUNT) {
                    checkHeart(sid);
                } else if(count >= 8){
                    //达到8次 强制校验心跳 随后重新计数
                    count = 0;
                    checkHeart(sid);
                }

            }
        });
    }

    public static void sendVideoChatingHeart(long sid, long uid) {
        LogUtils.d("视频聊开始发送心跳sid=" + sid+" uid="+uid);
        count = 0;
        dispose(mDisVideoChating);
        // Ticks at 0 and then every HEART_PERIOD seconds. The previous timer and the failure count
        // are cleared first, so only one video-chat loop runs.
        mDisVideoChating = Observable.interval(0, HEART_PERIOD, TimeUnit.SECONDS)
                .subscribe(tick -> sendHeart(401, sid, uid));
    }
}
