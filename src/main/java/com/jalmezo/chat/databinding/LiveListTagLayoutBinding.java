/*
 * Declares the data-binding holder for a tag layout with an ImageView, a TextView and a
 * ConstraintLayout root. The overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated ones, which delegate to ViewDataBinding using
 * the same layout both for inflating and for binding an existing view.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LiveListTagLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTag;

    /**
     * Only stores the views the subclass resolved; callers must pass them in the order ivTag,
     * rootView, tvTag.
     */
    public LiveListTagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivTag, ConstraintLayout rootView, TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTag = ivTag;
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @NonNull
    public static LiveListTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveListTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so no container layout parameters are applied
        // to the root.
        return ViewDataBinding.<LiveListTagLayoutBinding>inflateInternal(inflater, 2131559532, null, false, component);
    }

    @NonNull
    public static LiveListTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveListTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LiveListTagLayoutBinding>inflateInternal(inflater, 2131559532, root, attachToRoot, component);
    }

    public static LiveListTagLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveListTagLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the inherited static bind; the cast relies on the data-binding runtime returning a
        // binding of this type for the layout.
        return (LiveListTagLayoutBinding)bind(component, view, 2131559532);
    }
}
