/*
 * Holds typed references to the seven child views of the chat message row and offers static
 * factories that inflate that layout or wrap a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id and casts the
 * result to this type. That cast only works if the library maps the id to a subclass such as
 * ItemLiveMsgChatBindingImpl. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.LineCheckTextView;
import com.jalmezo.commonmodule.widget.RotateAnimationImageView;

public abstract class ItemLiveMsgChatBinding extends ViewDataBinding {
    @NonNull
    public final LineCheckTextView contentTv;
    @NonNull
    public final RotateAnimationImageView ivMsgMore;
    @NonNull
    public final RotateAnimationImageView ivMsgMoreNotify;
    @NonNull
    public final RotateAnimationImageView ivTranslate;
    @NonNull
    public final View line;
    /**
     * Despite its name, root is a child LinearLayout of the row, not the top-level view passed to
     * the constructor as view.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView translateTv;

    /**
     * The subclass passes the views in this exact order. The three RotateAnimationImageView
     * arguments share a type, so swapping them still compiles but wires the wrong icons.
     */
    public ItemLiveMsgChatBinding(Object bindingComponent, View view, int localFieldCount, LineCheckTextView lineCheckTextView, RotateAnimationImageView rotateAnimationImageView, RotateAnimationImageView rotateAnimationImageView2, RotateAnimationImageView rotateAnimationImageView3, View view2, LinearLayout linearLayout, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.contentTv = lineCheckTextView;
        this.ivMsgMore = rotateAnimationImageView;
        this.ivMsgMoreNotify = rotateAnimationImageView2;
        this.ivTranslate = rotateAnimationImageView3;
        this.line = view2;
        this.root = linearLayout;
        this.translateTv = textView;
    }

    @NonNull
    public static ItemLiveMsgChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLiveMsgChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveMsgChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the id resolves to a binding of another type.
        return (ItemLiveMsgChatBinding) ViewDataBinding.inflateInternal(inflater, 2131559224, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemLiveMsgChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemLiveMsgChatBinding) ViewDataBinding.inflateInternal(inflater, 2131559224, null, false, component);
    }

    public static ItemLiveMsgChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveMsgChatBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing view instead of inflating one. The id matches the inflate overloads,
        // so the result casts to this type.
        return (ItemLiveMsgChatBinding) ViewDataBinding.bind(component, view, 2131559224);
    }
}
