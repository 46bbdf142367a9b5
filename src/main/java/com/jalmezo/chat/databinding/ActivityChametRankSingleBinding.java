/*
 * Abstract binding for a rank screen. It exposes nineteen views as final fields: flag images,
 * title texts, a top background, three content rows, a status-bar view, a back icon and a
 * ViewPager2. Static factories either inflate this layout or bind an already inflated view, and
 * each returns the generated implementation cast to this type. The overloads without a component
 * look up DataBindingUtil's default component and forward to the overloads that take one
 * explicitly.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalmezo.commonmodule.rtl.RTLImageView;

public abstract class ActivityChametRankSingleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowMore;
    @NonNull
    public final RTLImageView ivBack;
    @NonNull
    public final ImageView ivCharmFlag;
    @NonNull
    public final ImageView ivCharmFlag1;
    @NonNull
    public final ImageView ivCityFlag;
    @NonNull
    public final ImageView ivFortuneFlag;
    @NonNull
    public final ImageView ivFortuneFlag1;
    @NonNull
    public final ImageView ivTopBg;
    @NonNull
    public final ImageView layRankListBg;
    @NonNull
    public final LinearLayout llCharmContent;
    @NonNull
    public final LinearLayout llFortuneContent;
    @NonNull
    public final LinearLayout llMoreContent;
    /**
     * The root ConstraintLayout is also a field here, so callers reach the same view through main
     * or through getRoot.
     */
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvTitleCharm;
    @NonNull
    public final TextView tvTitleFortune;
    @NonNull
    public final AppCompatTextView tvTitleName;
    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Parameters follow alphabetical field order, not layout order. The implementation picks each
     * view from its own array slot, so adding a view means editing this list, the field
     * declarations and that slot mapping together.
     */
    public ActivityChametRankSingleBinding(Object bindingComponent, View view, int localFieldCount, ImageView arrowMore, RTLImageView ivBack, ImageView ivCharmFlag, ImageView ivCharmFlag1, ImageView ivCityFlag, ImageView ivFortuneFlag, ImageView ivFortuneFlag1, ImageView ivTopBg, ImageView layRankListBg, LinearLayout llCharmContent, LinearLayout llFortuneContent, LinearLayout llMoreContent, ConstraintLayout main, View statusBar, TextView tvMore, TextView tvTitleCharm, TextView tvTitleFortune, AppCompatTextView tvTitleName, ViewPager2 viewpager) {
        super(bindingComponent, view, localFieldCount);
        this.arrowMore = arrowMore;
        this.ivBack = ivBack;
        this.ivCharmFlag = ivCharmFlag;
        this.ivCharmFlag1 = ivCharmFlag1;
        this.ivCityFlag = ivCityFlag;
        this.ivFortuneFlag = ivFortuneFlag;
        this.ivFortuneFlag1 = ivFortuneFlag1;
        this.ivTopBg = ivTopBg;
        this.layRankListBg = layRankListBg;
        this.llCharmContent = llCharmContent;
        this.llFortuneContent = llFortuneContent;
        this.llMoreContent = llMoreContent;
        this.main = main;
        this.statusBar = statusBar;
        this.tvMore = tvMore;
        this.tvTitleCharm = tvTitleCharm;
        this.tvTitleFortune = tvTitleFortune;
        this.tvTitleName = tvTitleName;
        this.viewpager = viewpager;
    }

    /**
     * The default component is null unless the app has installed one.
     */
    public static ActivityChametRankSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChametRankSingleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent false, viewGroup is used only to supply layout params for the root;
        // with true, the root is also added to it.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChametRankSingleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The same integer is used by every component-taking factory in this class, so bind and
        // inflate stay tied to one layout only while all of them match.
        return (ActivityChametRankSingleBinding) ViewDataBinding.bind(bindingComponent, view, 2131558459);
    }

    @Deprecated
    @NonNull
    public static ActivityChametRankSingleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityChametRankSingleBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558459, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityChametRankSingleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root receives no layout params until the caller
        // attaches it.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChametRankSingleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // A null parent with attach false returns a detached root that the caller must add to a
        // hierarchy itself.
        return (ActivityChametRankSingleBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558459, null, false, bindingComponent);
    }
}
