/*
 * Typed holder for the emotion message row: a LineCheckTextView and a LinearLayout named root,
 * with static factories that inflate the layout or wrap an existing view of it. All factories lead
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with one layout id and cast the
 * result, so that id must map to a subclass such as ItemLiveMsgEmotionBindingImpl. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.LineCheckTextView;

public abstract class ItemLiveMsgEmotionBinding extends ViewDataBinding {
    @NonNull
    public final LineCheckTextView contentTv;
    /**
     * A child LinearLayout with the id root; the top-level view is a separate view held by
     * ItemLiveMsgEmotionBindingImpl.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * localFieldCount is the number of observed fields the base class tracks; the subclass passes
     * 0.
     */
    public ItemLiveMsgEmotionBinding(Object bindingComponent, View view, int localFieldCount, LineCheckTextView lineCheckTextView, LinearLayout linearLayout) {
        super(bindingComponent, view, localFieldCount);
        this.contentTv = lineCheckTextView;
        this.root = linearLayout;
    }

    @NonNull
    public static ItemLiveMsgEmotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLiveMsgEmotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveMsgEmotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemLiveMsgEmotionBinding) ViewDataBinding.inflateInternal(inflater, 2131559226, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemLiveMsgEmotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemLiveMsgEmotionBinding) ViewDataBinding.inflateInternal(inflater, 2131559226, null, false, component);
    }

    public static ItemLiveMsgEmotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveMsgEmotionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the id must match the inflate overloads for the cast to
        // hold.
        return (ItemLiveMsgEmotionBinding) ViewDataBinding.bind(component, view, 2131559226);
    }
}
