/*
 * Abstract data binding for a layout made of a ConstraintLayout, two RTLImageViews and a TextView,
 * with no bindable variables. Instances come only from the static bind and inflate methods. The
 * overloads without a component supply the default binding component and forward to deprecated
 * overloads that pass the layout ID to the data binding library. The library builds the concrete
 * subclass and hands it the located views.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.rtl.RTLImageView;

public abstract class ViewBindPhoneTipBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final RTLImageView ivArrow;
    @NonNull
    public final RTLImageView ivClose;
    @NonNull
    public final TextView tvTipText;

    /**
     * ivArrow and ivClose share a type, so swapping those two arguments would compile but put each
     * view in the other's field.
     */
    public ViewBindPhoneTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, RTLImageView ivArrow, RTLImageView ivClose, TextView tvTipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.ivArrow = ivArrow;
        this.ivClose = ivClose;
        this.tvTipText = tvTipText;
    }

    /**
     * For a view already inflated from this layout; the overload that takes a component does the
     * work.
     */
    public static ViewBindPhoneTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBindPhoneTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBindPhoneTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a binding for the same layout ID given here.
        return (ViewBindPhoneTipBinding) bind(component, view, 2131559761);
    }

    @Deprecated
    @NonNull
    public static ViewBindPhoneTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (ViewBindPhoneTipBinding) ViewDataBinding.inflateInternal(inflater, 2131559761, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBindPhoneTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBindPhoneTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is inflated detached and without parent layout
        // parameters.
        return (ViewBindPhoneTipBinding) ViewDataBinding.inflateInternal(inflater, 2131559761, (ViewGroup) null, false, component);
    }
}
