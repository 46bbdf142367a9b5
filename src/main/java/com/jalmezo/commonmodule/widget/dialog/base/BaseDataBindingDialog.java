package com.jalmezo.commonmodule.widget.dialog.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * A BaseDialog whose layout is a data-binding layout: the binding is in mBinding when initView
 * runs. Subclasses that return true from regEvent receive EventBus events while they exist.
 */
public abstract class BaseDataBindingDialog<VB extends ViewDataBinding> extends BaseDialog {
    protected VB mBinding;
    protected Context mContext;
    protected FragmentActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void bindView(View v) {
        mBinding = DataBindingUtil.bind(v);
        mBinding.setLifecycleOwner(this);
        initView();
    }

    public abstract void initView();

    public boolean regEvent() {
        return false;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
