/*
 * Typed holder for a message layout with a LineCheckTextView and a ConstraintLayout root, plus
 * static factories that inflate that layout or wrap an existing view of it. Each factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with one shared layout id and casts the
 * result, so the id must map to a subclass such as ItemLiveMsgCommonLayoutBindingImpl. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.LineCheckTextView;

public abstract class ItemLiveMsgCommonLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LineCheckTextView contentTv;
    /**
     * In ItemLiveMsgCommonLayoutBindingImpl this is the top-level view itself, bindings[0].
     */
    @NonNull
    public final ConstraintLayout root;

    public ItemLiveMsgCommonLayoutBinding(Object bindingComponent, View view, int localFieldCount, LineCheckTextView lineCheckTextView, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, localFieldCount);
        this.contentTv = lineCheckTextView;
        this.root = constraintLayout;
    }

    @NonNull
    public static ItemLiveMsgCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must place the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLiveMsgCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveMsgCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A layout id mapped to another binding type makes this cast throw ClassCastException.
        return (ItemLiveMsgCommonLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131559225, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemLiveMsgCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemLiveMsgCommonLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131559225, null, false, component);
    }

    public static ItemLiveMsgCommonLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveMsgCommonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view inflated elsewhere; the id is the same as in the inflate overloads.
        return (ItemLiveMsgCommonLayoutBinding) ViewDataBinding.bind(component, view, 2131559225);
    }
}
