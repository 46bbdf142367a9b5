/*
 * Holds typed references to the 25 views of the diamond return layout
 * (R.layout.activity_return_diamond_layout), among them a refresh layout wrapping a RecyclerView,
 * an empty-state group and a progress view. The static bind and inflate methods pass through to
 * ViewDataBinding with this layout id. The library creates the registered concrete binding for
 * that id, and these methods return it cast to this type. The fields are final and assigned once
 * in the constructor, so they stay valid for the life of the binding.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.widget.CustomStatusBar;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.ReturnDiamondProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Built only through a concrete subclass such as ActivityReturnDiamondLayoutBindingImpl, which
 * supplies every view to the constructor.
 */
public abstract class ActivityReturnDiamondLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View bottomBg;
    @NonNull
    public final ConstraintLayout clSVip;
    /**
     * A ConstraintLayout Group, so changing its visibility applies to the views it references in
     * the layout.
     */
    @NonNull
    public final Group emptyGroup;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final FontIconView ivBack;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final ImageView ivSVipLevel;
    @NonNull
    public final ImageView ivTopBg;
    @NonNull
    public final ConstraintLayout pendingLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * SmartRefreshLayout from the scwang library, kept here as its own field next to the
     * recyclerView it contains in the layout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ReturnDiamondProgressLayout returnProgressView;
    /**
     * Holds the view with id rootView; in the concrete subclass this is also the layout's
     * top-level view.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CustomStatusBar statusBar;
    @NonNull
    public final TextView tvAvailable;
    @NonNull
    public final TextView tvAvailableTime;
    @NonNull
    public final TextView tvDiamond;
    @NonNull
    public final TextView tvDiamonds;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvPending;
    @NonNull
    public final TextView tvPendingDiamond;
    @NonNull
    public final TextView tvReturnTip;
    @NonNull
    public final TextView tvSVip;
    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns each view argument to the field of the same name. i is passed to ViewDataBinding as
     * the count of observable local fields.
     */
    public ActivityReturnDiamondLayoutBinding(Object bindingComponent, View view, int i, View bottomBg, ConstraintLayout clSVip, Group emptyGroup, TextView emptyText, FontIconView ivBack, ImageView ivInfo, ImageView ivNoData, ImageView ivSVipLevel, ImageView ivTopBg, ConstraintLayout pendingLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ReturnDiamondProgressLayout returnProgressView, ConstraintLayout rootView, CustomStatusBar statusBar, TextView tvAvailable, TextView tvAvailableTime, TextView tvDiamond, TextView tvDiamonds, TextView tvNoData, TextView tvPending, TextView tvPendingDiamond, TextView tvReturnTip, TextView tvSVip, TextView tvTitle) {
        super(bindingComponent, view, i);
        this.bottomBg = bottomBg;
        this.clSVip = clSVip;
        this.emptyGroup = emptyGroup;
        this.emptyText = emptyText;
        this.ivBack = ivBack;
        this.ivInfo = ivInfo;
        this.ivNoData = ivNoData;
        this.ivSVipLevel = ivSVipLevel;
        this.ivTopBg = ivTopBg;
        this.pendingLayout = pendingLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.returnProgressView = returnProgressView;
        this.rootView = rootView;
        this.statusBar = statusBar;
        this.tvAvailable = tvAvailable;
        this.tvAvailableTime = tvAvailableTime;
        this.tvDiamond = tvDiamond;
        this.tvDiamonds = tvDiamonds;
        this.tvNoData = tvNoData;
        this.tvPending = tvPending;
        this.tvPendingDiamond = tvPendingDiamond;
        this.tvReturnTip = tvReturnTip;
        this.tvSVip = tvSVip;
        this.tvTitle = tvTitle;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent(), which may be null if no default
     * component was set.
     */
    public static ActivityReturnDiamondLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z decides whether the inflated root is attached to viewGroup (true) or only measured against
     * it for layout parameters (false).
     */
    @NonNull
    public static ActivityReturnDiamondLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up or creates the binding for an existing view and casts it. view has to be the root
     * of an activity_return_diamond_layout tree, or the cast fails.
     */
    @Deprecated
    public static ActivityReturnDiamondLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityReturnDiamondLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_return_diamond_layout);
    }

    /**
     * Equivalent to inflating with a null parent and no attachment, using the default component.
     */
    @NonNull
    public static ActivityReturnDiamondLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload and the two-argument overload below are the only ones that call
     * inflateInternal; the other inflate methods reach it through them.
     */
    @Deprecated
    @NonNull
    public static ActivityReturnDiamondLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object bindingComponent) {
        return (ActivityReturnDiamondLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_return_diamond_layout, viewGroup, z, bindingComponent);
    }

    /**
     * Passes null as the parent and false as the attach flag, so the returned root is detached and
     * has no container layout parameters.
     */
    @Deprecated
    @NonNull
    public static ActivityReturnDiamondLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (ActivityReturnDiamondLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_return_diamond_layout, null, false, bindingComponent);
    }
}
