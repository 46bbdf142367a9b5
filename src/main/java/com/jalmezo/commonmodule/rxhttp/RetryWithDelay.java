/*
 * Supplies a retryWhen handler that resubscribes after a fixed delay, but only while the device is
 * online and a retry budget remains.
 */
package com.jalmezo.commonmodule.rxhttp;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 配置RxJava 的延迟重试机制
 */
public class RetryWithDelay
        implements Function<Observable<Throwable>, ObservableSource<?>> {

    private static final String TAG = "RetryWithDelay";

    /**
     * Counts retries over this instance's whole life; apply never resets it.
     */
    int retry = 0;
    int MAXRETRY;
    int INTERVAL;

    public RetryWithDelay() {
        // Defaults to at most 2 retries, 4000 ms apart.
        this(2, 4000);
    }

    public RetryWithDelay(int MAXRETRY, int INTERVAL) {
        this.MAXRETRY = MAXRETRY;
        this.INTERVAL = INTERVAL;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> observable) throws Exception {
        return observable.flatMap((Function<Throwable, ObservableSource<?>>) throwable -> {
            // When offline, the error passes straight through and is not counted as a retry.
            if (NetworkUtils.isConnected()) {
                retry++;
                LogUtils.d("retry = " + retry);
                // With MAXRETRY 2, the first and second failures each wait INTERVAL ms, and the
                // third failure emits the error.
                if (retry <= MAXRETRY) {
                    // When this Observable calls onNext, the original
                    // Observable will be retried (i.e. re-subscribed).
                    return Observable.timer(INTERVAL,
                            TimeUnit.MILLISECONDS);
                }
            }
            return Observable.error(throwable);
        });
    }
}
