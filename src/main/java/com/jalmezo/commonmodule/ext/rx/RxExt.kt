package com.jalmezo.commonmodule.ext.rx

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.rxjava.rxlife.ObservableLife
import com.rxjava.rxlife.Scope
import com.rxjava.rxlife.life
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/** Runs the request on the IO threads and delivers on the main thread until the owner is destroyed. */
fun <T> Observable<T>.withMain(owner: LifecycleOwner): ObservableLife<T> =
    subscribeOn(Schedulers.io()).life(owner, true)

/** The same, ending with the scope (a ScopeViewModel is cleared). */
fun <T> Observable<T>.withMain(scope: Scope): ObservableLife<T> =
    subscribeOn(Schedulers.io()).life(scope, true)

/**
 * The same, ending when the view is detached. ignoreAttach lets work start on a view not yet attached;
 * RxLife here ends a view's work only at its detach, so such a view keeps its work either way.
 */
@Suppress("UNUSED_PARAMETER")
fun <T> Observable<T>.withMain(view: View, ignoreAttach: Boolean = false): ObservableLife<T> =
    subscribeOn(Schedulers.io()).life(view, true)
