/*
 * Declares the binding holder for a login-device row: four TextView references, a bindable
 * LoginDevice variable, and static factories that inflate or bind the row's layout. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, so all of them must change together if the layout changes. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). A subclass implements setDeviceInfo, and
 * that is where the stored device reaches the views.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.entity.LoginDevice;

public abstract class ItemLoginDeviceBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBindState;
    @NonNull
    public final TextView tvDeviceBound;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvDeviceThis;
    /**
     * Holds the device last passed to setDeviceInfo, and is null until one is set. The subclass
     * reads it during its binding pass, and getDeviceInfo returns the same reference.
     */
    @Bindable
    protected LoginDevice mDeviceInfo;

    public ItemLoginDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBindState,
            TextView tvDeviceBound, TextView tvDeviceName, TextView tvDeviceThis) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBindState = tvBindState;
        this.tvDeviceBound = tvDeviceBound;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceThis = tvDeviceThis;
    }

    public abstract void setDeviceInfo(@Nullable LoginDevice deviceInfo);

    @Nullable
    public LoginDevice getDeviceInfo() {
        return mDeviceInfo;
    }

    @NonNull
    public static ItemLoginDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLoginDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // This layout id must match the one in every other inflate and bind overload in this
        // class.
        return ViewDataBinding.<ItemLoginDeviceBinding>inflateInternal(inflater, 2131559242, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemLoginDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLoginDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLoginDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<ItemLoginDeviceBinding>inflateInternal(inflater, 2131559242, null, false,
                component);
    }

    @Deprecated
    public static ItemLoginDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (ItemLoginDeviceBinding)bind(component, view, 2131559242);
    }
}
