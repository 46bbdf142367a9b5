/*
 * Keeps one repeating HTTP heartbeat alive in static state. startHeart reads the interval, cancels
 * any earlier timer held in mDisposable, and starts a new timer that posts to the heartbeat
 * endpoint on each tick. reStartHeart starts a timer only when none is running, and stopHeart
 * cancels it.
 */
package com.jalmezo.nim;

import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.rxhttp.RetryWithDelay;

import java.util.concurrent.TimeUnit;

import rxhttp.wrapper.param.RxHttp;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

/**
 * describe:http心跳
 */
public class HttpHeartHelper {

    /**
     * Handle of the current interval timer; it is null before the first start.
     */
    private static Disposable mDisposable;

    /**
     * 关闭心跳
     * @param disposable disposable
     */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            LogUtils.d("HttpHeartHelper"," dispose ");
            disposable.dispose();
        }else {
            LogUtils.d("HttpHeartHelper","  已停止");
        }
    }

    /**
     * 启动新的心跳
     */
    public static void reStartHeart(){
        // A running timer is left alone, so calling this repeatedly does not reset the schedule.
        if(mDisposable == null || mDisposable.isDisposed()){
            startHeart();
        }
    }


    /**
     * 网络启动心跳
     */
    public static void startHeart(){
        //网络间隔时间
        int HeartTime = 300;
        try {
            // The "m1024" config value holds the interval in seconds; an empty or non-numeric
            // value throws, the exception is swallowed, and 300 is kept.
            HeartTime = Integer.valueOf(ConfigManager.getInstance().getString("m1024", ""));
        }catch (Exception e){
        }
        dispose(mDisposable);
        LogUtils.d("HTTP默认心跳间隔时间--->" + HeartTime);
        // Fires at once, then every HeartTime seconds. Each tick's request has its own
        // subscription that is not kept here, so stopping the timer does not cancel a request
        // already sent. Failures left after RetryWithDelay(1, 4000) are only logged.
        mDisposable = Observable.interval(0, HeartTime, TimeUnit.SECONDS)
                .subscribe(aLong -> RxHttp.postEncryptJson("/heartbeat/refreshHeartbeat")
                        .toObservableResponse(String.class)
                        .retryWhen(new RetryWithDelay(1, 4000))
                        .subscribe(s -> {
                        }, throwable -> LogUtils.e("HttpHeartHelper", throwable)));
    }

    /**
     * 停止心跳
     */
    public static void stopHeart(){
        dispose(mDisposable);
    }

}
