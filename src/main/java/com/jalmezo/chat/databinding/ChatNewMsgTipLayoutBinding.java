/*
 * Declares typed view fields for a tip layout, with a left view, a right view and a tip text, plus
 * static factories that inflate or bind that layout through the data binding runtime. Overloads
 * without a component argument forward to the deprecated ones, passing DataBindingUtil's default
 * component.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChatNewMsgTipLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View leftView;
    @NonNull
    public final View rightView;
    @NonNull
    public final TextView tvTip;

    /**
     * The Object argument is passed through as the data binding component. The cast relies on the
     * runtime creating a subclass of this type for this layout.
     */
    @Deprecated
    public static ChatNewMsgTipLayoutBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ChatNewMsgTipLayoutBinding) ViewDataBinding.bind(obj, view, 2131558749);
    }

    @Deprecated
    @NonNull
    public static ChatNewMsgTipLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ChatNewMsgTipLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558749, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ChatNewMsgTipLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ChatNewMsgTipLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558749, null, false, obj);
    }

    /**
     * Passes obj, view and i to ViewDataBinding unchanged and stores the three child views.
     */
    public ChatNewMsgTipLayoutBinding(Object obj, View view, int i, View leftView, View rightView, TextView tvTip) {
        super(obj, view, i);
        this.leftView = leftView;
        this.rightView = rightView;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ChatNewMsgTipLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatNewMsgTipLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static ChatNewMsgTipLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
