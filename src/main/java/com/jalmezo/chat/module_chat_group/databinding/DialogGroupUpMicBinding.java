/*
 * Abstract data-binding base for the group "up mic" dialog, holding the microphone icon,
 * microphone row, switch, leave row and its divider as fields. Its static factories inflate or
 * bind the dialog_group_up_mic layout through ViewDataBinding. The overloads without a component
 * use DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 * The concrete views are supplied to the constructor by a subclass.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.SwitchButton;

public abstract class DialogGroupUpMicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMicrophone;

    @NonNull
    public final ConstraintLayout layoutMicrophone;

    @NonNull
    public final LinearLayout leaveZone;

    @NonNull
    public final View lineLeaveZone;

    @NonNull
    public final SwitchButton switchMicrophone;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields this
     * binding tracks.
     */
    public DialogGroupUpMicBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivMicrophone, ConstraintLayout layoutMicrophone,
            LinearLayout leaveZone, View lineLeaveZone, SwitchButton switchMicrophone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMicrophone = ivMicrophone;
        this.layoutMicrophone = layoutMicrophone;
        this.leaveZone = leaveZone;
        this.lineLeaveZone = lineLeaveZone;
        this.switchMicrophone = switchMicrophone;
    }

    @NonNull
    public static DialogGroupUpMicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGroupUpMicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogGroupUpMicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGroupUpMicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_group_up_mic and returns the binding the data
        // binding library creates for that layout, cast to this type.
        return ViewDataBinding.<DialogGroupUpMicBinding>inflateInternal(inflater, R.layout.dialog_group_up_mic, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogGroupUpMicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<DialogGroupUpMicBinding>inflateInternal(inflater, R.layout.dialog_group_up_mic, null, false, component);
    }

    @Deprecated
    public static DialogGroupUpMicBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view hierarchy, identified by this layout id, through the data binding
        // library's lookup.
        return (DialogGroupUpMicBinding)bind(component, view, R.layout.dialog_group_up_mic);
    }
}
