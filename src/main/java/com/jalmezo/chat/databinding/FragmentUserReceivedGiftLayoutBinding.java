/*
 * Holds typed references to a layout whose root is a NestedScrollView wrapping two RecyclerViews.
 * It provides the same inflate and bind entry points as other bindings: the overloads without a
 * component fill in DataBindingUtil's default component, and all of them pass one shared integer
 * constant to ViewDataBinding.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Concrete instances come from inflate or bind; the three final fields are fixed once the
 * constructor returns.
 */
public abstract class FragmentUserReceivedGiftLayoutBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView listContainer;
    @NonNull
    public final RecyclerView litRecyclerView;
    @NonNull
    public final RecyclerView toLitRecyclerView;

    /**
     * Views are taken in order: root container first, then the two lists, matching the slots the
     * subclass passes.
     */
    public FragmentUserReceivedGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView listContainer, RecyclerView litRecyclerView, RecyclerView toLitRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.litRecyclerView = litRecyclerView;
        this.toLitRecyclerView = toLitRecyclerView;
    }

    @NonNull
    public static FragmentUserReceivedGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so this and the deprecated four-argument overload
        // inflate the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserReceivedGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserReceivedGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The same constant appears in every inflate and bind method here and must stay identical
        // across them.
        return ViewDataBinding.<FragmentUserReceivedGiftLayoutBinding>inflateInternal(inflater, 2131559073, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentUserReceivedGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates without a parent and without attaching.
        return ViewDataBinding.<FragmentUserReceivedGiftLayoutBinding>inflateInternal(inflater, 2131559073, null, false, component);
    }

    /**
     * Return carries no NonNull marker, unlike the inflate overloads.
     */
    public static FragmentUserReceivedGiftLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserReceivedGiftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic result of ViewDataBinding's static bind to this type.
        return (FragmentUserReceivedGiftLayoutBinding)bind(component, view, 2131559073);
    }
}
