/*
 * Holds typed references to the views of one screen layout, which stacks a status bar, a top bar
 * with tabs, a view pager and a set of block and rank images, plus a click listener variable. The
 * static inflate and bind methods build an instance either by inflating the layout or by wrapping
 * views that are already inflated. Both routes end in the subclass constructor, which fills every
 * final field once. Callers then read the view fields directly and hand over a listener through
 * setClick.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.jalmezo.commonmodule.widget.CustomStatusBar;
import com.jalmezo.commonmodule.widget.viewpager.HomeViewPager;

public abstract class FragmentLiveViewpagerMainBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor, so it keeps pointing at the same
     * view for the life of the binding.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView ivAlbumRank;
    @NonNull
    public final ImageView ivBlock;
    @NonNull
    public final ConstraintLayout ivBlockBg;
    @NonNull
    public final ImageView ivBlockDiamond;
    @NonNull
    public final ImageView ivBlockTipUp;
    @NonNull
    public final ImageView rankIvLayout;
    @NonNull
    public final CustomStatusBar statusBar;
    @NonNull
    public final View tabBg;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ConstraintLayout topBar;
    @NonNull
    public final TextView tvBlockTip;
    @NonNull
    public final ConstraintLayout viewBlockTip;
    @NonNull
    public final HomeViewPager viewPager;
    @NonNull
    public final View viewTouch;

    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Argument order must match the order in which the subclass passes its mapped views;
     * parameters of the same type, such as the ImageViews, would compile and silently swap views
     * if reordered.
     */
    public FragmentLiveViewpagerMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container,
                                            ImageView ivAlbumRank, ImageView ivBlock, ConstraintLayout ivBlockBg, ImageView ivBlockDiamond,
                                            ImageView ivBlockTipUp, ImageView rankIvLayout, CustomStatusBar statusBar, View tabBg,
                                            TabLayout tabLayout, ConstraintLayout topBar, TextView tvBlockTip,
                                            ConstraintLayout viewBlockTip, HomeViewPager viewPager, View viewTouch) {
        // The base constructor runs first and records the component, root and local field count
        // before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivAlbumRank = ivAlbumRank;
        this.ivBlock = ivBlock;
        this.ivBlockBg = ivBlockBg;
        this.ivBlockDiamond = ivBlockDiamond;
        this.ivBlockTipUp = ivBlockTipUp;
        this.rankIvLayout = rankIvLayout;
        this.statusBar = statusBar;
        this.tabBg = tabBg;
        this.tabLayout = tabLayout;
        this.topBar = topBar;
        this.tvBlockTip = tvBlockTip;
        this.viewBlockTip = viewBlockTip;
        this.viewPager = viewPager;
        this.viewTouch = viewTouch;
    }

    /**
     * Abstract so the concrete binding decides what storing a new listener does; getClick only
     * reads the stored field.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Fills in the default binding component from DataBindingUtil; with attachToRoot true and a
     * non-null root, the inflated view is added to that parent.
     */
    @NonNull
    public static FragmentLiveViewpagerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * a view tree itself.
     */
    @NonNull
    public static FragmentLiveViewpagerMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveViewpagerMainBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate and bind path passes the same layout constant, and a change to one without
        // the others would make the routes disagree.
        return ViewDataBinding.<FragmentLiveViewpagerMainBinding>inflateInternal(
                inflater, 2131559047, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentLiveViewpagerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLiveViewpagerMainBinding>inflateInternal(
                inflater, 2131559047, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout rather than inflating a new one; the cast in
     * the overload below throws ClassCastException if a binding of another type is returned.
     */
    public static FragmentLiveViewpagerMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiveViewpagerMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLiveViewpagerMainBinding)bind(component, view, 2131559047);
    }
}
