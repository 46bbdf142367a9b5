/*
 * Declares the views of a dialog layout: a finish button, a tag image and four text views. It also
 * provides the static factories that inflate or attach the binding. The factories without a
 * component use DataBindingUtil's default and forward to the deprecated forms. Those call
 * ViewDataBinding with one shared constant and cast the result. Fields come in through the
 * constructor from a concrete subclass and are never reassigned.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDialogProxyResetBinding extends ViewDataBinding {
    @NonNull
    public final TextView finishBtn;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final TextView tvActivated;

    @NonNull
    public final TextView tvDiamond;

    @NonNull
    public final TextView tvFromName;

    @NonNull
    public final TextView tvUnactivated;

    /**
     * Saves each view passed in by the subclass. _localFieldCount goes to ViewDataBinding to size
     * its observable-field tracking.
     */
    public BaseDialogProxyResetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView finishBtn, ImageView ivTag, TextView tvActivated,
        TextView tvDiamond, TextView tvFromName, TextView tvUnactivated) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finishBtn = finishBtn;
        this.ivTag = ivTag;
        this.tvActivated = tvActivated;
        this.tvDiamond = tvDiamond;
        this.tvFromName = tvFromName;
        this.tvUnactivated = tvUnactivated;
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static BaseDialogProxyResetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseDialogProxyResetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root. Otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseDialogProxyResetBinding bind(@NonNull View view,
        @Nullable Object component) {
        // This constant and the one in both inflateInternal calls must stay equal for bind and
        // inflate to refer to the same layout.
        return (BaseDialogProxyResetBinding)bind(component, view, 2131558700);
    }

    @Deprecated
    @NonNull
    public static BaseDialogProxyResetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BaseDialogProxyResetBinding)inflateInternal(inflater, 2131558700, root, attachToRoot, component);
    }

    @NonNull
    public static BaseDialogProxyResetBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives no parent, so the tree is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseDialogProxyResetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false means the caller must add the returned root to a
        // container.
        return (BaseDialogProxyResetBinding)inflateInternal(inflater, 2131558700, null, false, component);
    }
}
