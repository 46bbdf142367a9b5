/*
 * Abstract binding for a screen with a back icon, a status-bar view, a tab strip and a ViewPager2,
 * exposed as final fields. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads hand one fixed layout
 * constant to ViewDataBinding, which returns the generated implementation cast to this type.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalmezo.commonmodule.rtl.RTLImageView;

public abstract class ActivityChametRankGiftSingleBinding extends ViewDataBinding {
    @NonNull
    public final RTLImageView ivBack;
    @NonNull
    public final View statusBar;
    @NonNull
    public final TabLayout tvbFlowLayout;
    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Only the implementation subclass calls this, passing views it has already found in the
     * inflated tree. localFieldCount is how many observed fields the superclass tracks, and the
     * subclass passes 0.
     */
    public ActivityChametRankGiftSingleBinding(Object bindingComponent, View view, int localFieldCount, RTLImageView ivBack, View statusBar, TabLayout tvbFlowLayout, ViewPager2 viewpager) {
        super(bindingComponent, view, localFieldCount);
        this.ivBack = ivBack;
        this.statusBar = statusBar;
        this.tvbFlowLayout = tvbFlowLayout;
        this.viewpager = viewpager;
    }

    /**
     * The default component is null unless the app has set one, so this overload normally binds
     * with no component.
     */
    public static ActivityChametRankGiftSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChametRankGiftSingleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChametRankGiftSingleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The same integer appears in all four component-taking factories here, so changing it in
        // one place would make bind and inflate target different layouts.
        return (ActivityChametRankGiftSingleBinding) ViewDataBinding.bind(bindingComponent, view, 2131558458);
    }

    @Deprecated
    @NonNull
    public static ActivityChametRankGiftSingleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true the root is added to viewGroup; when false, viewGroup only
        // supplies layout params for the root.
        return (ActivityChametRankGiftSingleBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558458, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityChametRankGiftSingleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChametRankGiftSingleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // A null parent with attach false leaves the root detached, so the caller must add it to a
        // hierarchy and gets no layout params from a parent.
        return (ActivityChametRankGiftSingleBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558458, null, false, bindingComponent);
    }
}
