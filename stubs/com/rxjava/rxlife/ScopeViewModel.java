// Stand-in for RxLife (not served by the registry): a ViewModel that is a Scope.
package com.rxjava.rxlife;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Subscriptions bound to this ViewModel are disposed when it is cleared. */
public class ScopeViewModel extends AndroidViewModel implements Scope {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public ScopeViewModel(Application application) {
        super(application);
    }

    @Override
    public void onScopeStart(Disposable d) {
        disposables.add(d);
    }

    @Override
    public void onScopeEnd() {
        disposables.dispose();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        onScopeEnd();
    }
}
