/*
 * Delivers each set or posted value at most once: the setters raise a pending flag and the
 * wrapping observer clears it atomically before forwarding, so a new or restarted observer does
 * not receive the old value again.
 */
package com.jalmezo.commonmodule.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEventData<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            LogUtils.d("Multiple observers registered but only one will be notified of changes.")
        }

        // Forward a value only once, right after it has been set
        super.observe(owner, Observer {
            // Only the first observer to run claims the flag, so any other observer of the same
            // value is skipped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    @MainThread
    override fun postValue(value: T) {
        pending.set(true)
        super.postValue(value)
    }
}
