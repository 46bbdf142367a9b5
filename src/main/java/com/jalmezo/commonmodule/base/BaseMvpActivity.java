/*
 * MVP activity base that creates a presenter through createPresenter after the base onCreate has
 * run and attaches itself as the view. onDestroy detaches the presenter and drops the reference,
 * so a null from createPresenter skips both steps.
 */
package com.jalmezo.commonmodule.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import mvp.MvpPresenter;
import mvp.MvpView;

public abstract class BaseMvpActivity<P extends MvpPresenter> extends BaseAppActivity implements MvpView {
    public P presenter;

    public BaseMvpActivity() {
    }

    public Context getContext() {
        // Null before onCreate and after onDestroy, because it returns the field the base activity
        // sets and clears.
        return this.currentActivity;
    }

    public boolean moveTaskToBack(boolean nonRoot) {
        return super.moveTaskToBack(true);
    }

    public abstract P createPresenter();

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate, so router arguments are already injected when
        // createPresenter runs.
        this.presenter = this.createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    public void onDestroy() {
        // super.onDestroy runs first, so getContext already returns null while the presenter
        // detaches.
        super.onDestroy();
        if (this.presenter != null) {
            this.presenter.detachView();
            this.presenter = null;
        }

    }
}
