// Stand-in for RxLife (not served by the registry): what a subscription is bound to.
package com.rxjava.rxlife;

import io.reactivex.disposables.Disposable;

/** Something with an end: subscriptions started in it are disposed when it ends. */
public interface Scope {

    void onScopeStart(Disposable d);

    void onScopeEnd();
}
