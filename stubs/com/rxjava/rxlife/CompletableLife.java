// Stand-in for RxLife (not served by the registry): a Completable bound to a scope.
package com.rxjava.rxlife;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

/** The subscription is handed to the scope, which disposes it when it ends. */
public final class CompletableLife {

    private final Completable upstream;
    private final Scope scope;

    CompletableLife(Completable upstream, Scope scope) {
        this.upstream = upstream;
        this.scope = scope;
    }

    public Disposable subscribe(Action onComplete) {
        Disposable d = upstream.subscribe(onComplete);
        scope.onScopeStart(d);
        return d;
    }
}
