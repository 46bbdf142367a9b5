/*
 * Sends the fast-match heartbeat. sendHeartLoop replaces any running timer with one that sends a
 * type-4, code-409 heartbeat for the uid and busKey on every tick, and stopSendHeart cancels it.
 * Consecutive failures are counted in a static field, and a "poor network" toast is shown each
 * time the count reaches the configured limit.
 */
package com.jalmezo.nim;

import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.nim.entity.HeartFastMatchParam;
import com.jalmezo.nim.entity.NIMHeartBase;
import com.jalmezo.nim.util.HeartbeatType;
import com.jalmezo.nim.util.HeartbeatUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

/**
 * 快速配对心跳 发送心跳
 */
public class NiMHeartFastMatchManager {

    private static final String TAG = "NiMHeartFastMatchManager";
    private static int HEART_PERIOD;     //心跳发送频率 秒为单位
    private static int HEART_FAILURE_COUNT;    //心跳失败次数
    static {
        // The period comes from "m2048" and the limit from "m2097" (default "5"); a parse failure
        // in either sets both to 5.
        String heartDelay  = ConfigManager.getInstance().getString("m2048", "");
        try {
            HEART_PERIOD = Integer.valueOf(heartDelay);
            HEART_FAILURE_COUNT =Integer.parseInt(ConfigManager.getInstance().getString("m2097","5"));
        }catch (Exception e){
            HEART_PERIOD = 5;
            HEART_FAILURE_COUNT = 5;
        }
    }
    //定时任务 心跳句柄
    private static Disposable mDispose;
    private static int failedCount;

    /**
     * 释放资源 停止发送心跳
     * 作用就是在某个异步任务完成或中途想要取消时防止RxJava继续发送事件
     */
    private static void dispose(Disposable etd) {
        if (etd != null) {
            if (!etd.isDisposed()) {
                etd.dispose();
            }
        }
    }

    private static void sendHeart(String busKey, long uid) {
        NIMHeartBase nimHeart = new NIMHeartBase();
        nimHeart.setType(4);
        nimHeart.setValue(409, new HeartFastMatchParam(uid, busKey));

        HeartbeatUtils.sendHeartbeat(HeartbeatType.FAST_MATCH, nimHeart, (heartbeat, status, exception) ->{
            // Only 200 counts as success; any other status adds to the failure run.
            if(status == 200){
                failedCount = 0;
            }else{
                failedCount++;
                LogUtils.e("YX Heart", "心跳发送失败", "codez = 409" + "status=" + status +  "bizCode = " + busKey + " exception=" + exception + " failedCount = " + failedCount);
                // With a limit of 5, failure five shows the toast and failure six clears the
                // count, so the toast returns at failure eleven unless a 200 resets the count
                // first.
                if(failedCount == HEART_FAILURE_COUNT){
                    ToastUtils.showShort("The current network is poor");
                }
                if (failedCount > HEART_FAILURE_COUNT) {
                    failedCount = 0;
                }
            }

        });
    }


    public static void sendHeartLoop(String busKey, long uid) {
        // Cancelling first keeps a single loop; the new one ticks at 0 and then every HEART_PERIOD
        // seconds.
        dispose(mDispose);
        mDispose = Observable.interval(0, HEART_PERIOD, TimeUnit.SECONDS)
                .subscribe(tick -> sendHeart(busKey, uid));
    }


    /**
     * 停止sendHeart
     */
    public static void stopSendHeart() {
        dispose(mDispose);
    }
}
