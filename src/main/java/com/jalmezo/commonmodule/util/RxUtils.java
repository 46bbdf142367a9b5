package com.jalmezo.commonmodule.util;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx transformers shared by the HTTP callers.
 */
public class RxUtils {

    /** Work on the IO scheduler, results on the main thread. */
    public static <T> ObservableTransformer<T, T> applyIoMainSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
