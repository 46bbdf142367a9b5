/*
 * Lets callers handle RxJava errors as an ErrorInfo wrapper instead of a raw Throwable.
 */
package com.jalmezo.commonmodule.rxhttp;

import io.reactivex.functions.Consumer;

public interface OnError extends Consumer<Throwable> {
    @Override
    default void accept(Throwable e) throws Exception {
        onError(new ErrorInfo(e));
    }

    void onError(ErrorInfo errorInfo) throws Exception;
}
