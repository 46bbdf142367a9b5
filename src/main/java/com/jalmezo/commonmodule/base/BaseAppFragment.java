/*
 * Base fragment that inflates the layout from getLayoutId, then in onViewCreated optionally
 * registers with EventBus and calls initView followed by initData. The host must be a
 * BaseAppActivity, since onAttach casts the context to that type and stores it in mActivity.
 */
package com.jalmezo.commonmodule.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseAppFragment extends LazyLoadBaseFragment {
    public Context mContext;
    public BaseAppActivity mActivity;
    protected View rootView;

    public BaseAppFragment() {
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // Throws ClassCastException when the hosting context is not a BaseAppActivity.
        this.mActivity = (BaseAppActivity) this.mContext;
    }

    public boolean regEvent() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(this.getLayoutId(), container, false);
        // A clickable root consumes touches, so taps do not pass through to views underneath this
        // fragment.
        this.rootView.setClickable(true);
        return this.rootView;
    }

    public void initData() {
    }

    public abstract void initView(View view);

    public abstract int getLayoutId();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs on each view creation but unregistering happens only in onDestroy, so
        // the isRegistered check stops a second registration when the view is rebuilt.
        if (this.regEvent() && !EventBus.getDefault().isRegistered(this)) {
            LogUtils.d(" regEvent() true");
            EventBus.getDefault().register(this);
        }
        initView(rootView);
        this.initData();
    }

    public void onDestroy() {
        super.onDestroy();
        if (this.regEvent()) {
            EventBus.getDefault().unregister(this);
        }

    }
}
