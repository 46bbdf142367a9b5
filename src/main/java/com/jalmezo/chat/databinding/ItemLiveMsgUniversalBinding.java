/*
 * Typed holder for the universal message layout with a LineCheckTextView and a ConstraintLayout
 * root, plus static factories that inflate the layout or wrap a view already inflated from it.
 * Every path reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with one layout id
 * and casts the result, so the id must resolve to a subclass such as
 * ItemLiveMsgUniversalBindingImpl. The short overloads supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemLiveMsgUniversalBinding extends ViewDataBinding {
    @NonNull
    public final LineCheckTextView contentTv;
    /**
     * In ItemLiveMsgUniversalBindingImpl this is bindings[0], the top-level view.
     */
    @NonNull
    public final ConstraintLayout root;

    public ItemLiveMsgUniversalBinding(Object bindingComponent, View view, int localFieldCount, LineCheckTextView lineCheckTextView, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, localFieldCount);
        this.contentTv = lineCheckTextView;
        this.root = constraintLayout;
    }

    @NonNull
    public static ItemLiveMsgUniversalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving placement to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLiveMsgUniversalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveMsgUniversalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the id maps to another binding type.
        return (ItemLiveMsgUniversalBinding) ViewDataBinding.inflateInternal(inflater, 2131559227, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemLiveMsgUniversalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemLiveMsgUniversalBinding) ViewDataBinding.inflateInternal(inflater, 2131559227, null, false, component);
    }

    public static ItemLiveMsgUniversalBinding bind(@NonNull View view) {
        // For a view inflated elsewhere from the same layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveMsgUniversalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLiveMsgUniversalBinding) ViewDataBinding.bind(component, view, 2131559227);
    }
}
