/*
 * MVP fragment base that creates and attaches its presenter in onCreate and detaches it in
 * onDestroy. Because onCreate runs before the view is built, the presenter already exists when
 * initView and initData are called.
 */
package com.jalmezo.commonmodule.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mvp.MvpPresenter;
import mvp.MvpView;

public abstract class BaseMvpFragment<P extends MvpPresenter> extends BaseAppFragment implements MvpView {
    public P presenter;

    public BaseMvpFragment() {
    }

    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View view) {

    }

    public abstract P createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate precedes onCreateView and onViewCreated, so initView and initData can use the
        // presenter.
        this.presenter = this.createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            // The presenter is detached but the field is kept, so it stays non-null after
            // destruction.
            presenter.detachView();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
