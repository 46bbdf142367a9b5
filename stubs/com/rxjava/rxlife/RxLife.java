// Stand-in for RxLife (not served by the registry): binds Rx subscriptions to a lifecycle.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Converters for {@code observable.as(...)} / {@code flowable.as(...)}: the subscription is
 * disposed when the lifecycle owner is destroyed, the view is detached or the scope (a
 * ScopeViewModel) ends. The OnMain forms deliver on the main thread.
 */
public final class RxLife {

    private RxLife() {
    }

    public static <T> LifeConverter<T> as(LifecycleOwner owner) {
        return new LifeConverter<>(new LifecycleScope(owner), false);
    }

    public static <T> LifeConverter<T> asOnMain(LifecycleOwner owner) {
        return new LifeConverter<>(new LifecycleScope(owner), true);
    }

    /** Ends at the given event of the owner (ON_PAUSE, ON_STOP, ...) instead of ON_DESTROY. */
    public static <T> LifeConverter<T> as(LifecycleOwner owner, Lifecycle.Event event) {
        return new LifeConverter<>(new LifecycleScope(owner, event), false);
    }

    public static <T> LifeConverter<T> as(View view) {
        return new LifeConverter<>(new ViewScope(view), false);
    }

    public static <T> LifeConverter<T> asOnMain(View view) {
        return new LifeConverter<>(new ViewScope(view), true);
    }

    public static <T> LifeConverter<T> as(Scope scope) {
        return new LifeConverter<>(scope, false);
    }

    public static <T> LifeConverter<T> asOnMain(Scope scope) {
        return new LifeConverter<>(scope, true);
    }

    static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    /** Ends at the owner's ON_DESTROY; an owner already destroyed ends at once. */
    static final class LifecycleScope implements Scope, LifecycleEventObserver {
        private final Lifecycle lifecycle;
        private final Lifecycle.Event endEvent;
        private final CompositeDisposable disposables = new CompositeDisposable();

        LifecycleScope(LifecycleOwner owner) {
            this(owner, Lifecycle.Event.ON_DESTROY);
        }

        LifecycleScope(LifecycleOwner owner, Lifecycle.Event endEvent) {
            lifecycle = owner.getLifecycle();
            this.endEvent = endEvent;
        }

        @Override
        public void onScopeStart(Disposable d) {
            disposables.add(d);
            onMain(() -> {
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) onScopeEnd();
                else lifecycle.addObserver(this);
            });
        }

        @Override
        public void onScopeEnd() {
            disposables.dispose();
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == endEvent || event == Lifecycle.Event.ON_DESTROY) {
                source.getLifecycle().removeObserver(this);
                onScopeEnd();
            }
        }
    }

    /** Ends when the view is detached from its window. */
    static final class ViewScope implements Scope, View.OnAttachStateChangeListener {
        private final View view;
        private final CompositeDisposable disposables = new CompositeDisposable();

        ViewScope(View view) {
            this.view = view;
        }

        @Override
        public void onScopeStart(Disposable d) {
            disposables.add(d);
            onMain(() -> view.addOnAttachStateChangeListener(this));
        }

        @Override
        public void onScopeEnd() {
            disposables.dispose();
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            onScopeEnd();
        }
    }
}
