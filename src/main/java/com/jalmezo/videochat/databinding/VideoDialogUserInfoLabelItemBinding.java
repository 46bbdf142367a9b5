package com.jalmezo.videochat.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.entity.UserInfo;

/**
 * Exposes one bindable variable, label, which may stay null. In the Impl, setLabel also marks the
 * binding dirty and schedules a rebind.
 */
public abstract class VideoDialogUserInfoLabelItemBinding extends ViewDataBinding {

    /** The internal MVVM variable */
    @Bindable
    public UserInfo.Label label;



    public VideoDialogUserInfoLabelItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Set the MVVM variable label.
     * @param label The value to be assigned to label.
     */
    public abstract void setLabel(@Nullable UserInfo.Label label);

}
