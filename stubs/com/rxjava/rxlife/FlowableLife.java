// Stand-in for RxLife (not served by the registry): a Flowable bound to a scope.
package com.rxjava.rxlife;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/** Each subscription is handed to the scope, which disposes it when it ends. */
public final class FlowableLife<T> {

    private final Flowable<T> upstream;
    private final Scope scope;

    FlowableLife(Flowable<T> upstream, Scope scope) {
        this.upstream = upstream;
        this.scope = scope;
    }

    public Disposable subscribe() {
        return subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    public Disposable subscribe(Consumer<? super T> onNext) {
        return subscribe(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError, Functions.EMPTY_ACTION);
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        Disposable d = upstream.subscribe(onNext, onError, onComplete);
        scope.onScopeStart(d);
        return d;
    }
}
