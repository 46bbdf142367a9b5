/*
 * Exposes three views of a party layout, an ImageView, a LinearLayout and a HorizontalScrollView,
 * as final fields, and gives static factories that inflate that layout or bind to an existing
 * view. The overloads that take no component pass DataBindingUtil's default. All of them end in
 * ViewDataBinding with the same numeric layout id, and the result is cast to this type.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPartyBlockMeViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGameBg;
    @NonNull
    public final LinearLayout llSeatContent;
    @NonNull
    public final HorizontalScrollView scrollView;

    /**
     * Fields are assigned once here in the order ivGameBg, llSeatContent, scrollView, and
     * subclasses must follow that order when passing the views.
     */
    public LayoutPartyBlockMeViewBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivGameBg, LinearLayout llSeatContent, HorizontalScrollView scrollView) {
        super(bindingComponent, view, localFieldCount);
        this.ivGameBg = ivGameBg;
        this.llSeatContent = llSeatContent;
        this.scrollView = scrollView;
    }

    public static LayoutPartyBlockMeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPartyBlockMeViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPartyBlockMeViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPartyBlockMeViewBinding) ViewDataBinding.bind(component, view, 2131559475);
    }

    @Deprecated
    @NonNull
    public static LayoutPartyBlockMeViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the root is added to viewGroup during inflation; when it is
        // false, viewGroup only supplies layout parameters and the caller adds the root.
        return (LayoutPartyBlockMeViewBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559475, viewGroup, attachToParent, component);
    }

    @NonNull
    public static LayoutPartyBlockMeViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPartyBlockMeViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Works like the three-argument form with no parent, so the root gets no layout parameters
        // from a container.
        return (LayoutPartyBlockMeViewBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559475, null, false, component);
    }
}
