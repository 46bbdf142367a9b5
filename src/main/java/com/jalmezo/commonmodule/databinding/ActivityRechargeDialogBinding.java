/*
 * Holds typed references to the views of the recharge dialog layout
 * (R.layout.activity_recharge_dialog) and offers static factories that either inflate that layout
 * or attach to a view tree that is already inflated. Every factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal. Those calls choose the concrete binding registered for the
 * layout id, and the factory returns it cast to this type. The public fields are final and set
 * once in the constructor, so callers read them directly after bind or inflate returns.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.recharge.view.RechargeAgentView;
import com.jalmezo.commonmodule.recharge.view.RechargeGooglePlayView;
import com.jalmezo.commonmodule.recharge.view.RechargeRecommendView;
import com.jalmezo.commonmodule.recharge.view.RechargeTabTitleView;
import com.jalmezo.commonmodule.widget.CustomNavigationBar;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;

/**
 * Instances come from a concrete subclass such as ActivityRechargeDialogBindingImpl, which finds
 * each view in the inflated tree and passes it to the constructor below.
 */
public abstract class ActivityRechargeDialogBinding extends ViewDataBinding {
    @NonNull
    public final RechargeTabTitleView clTabContent;
    @NonNull
    public final CustomNavigationBar customNavigationBar;
    @NonNull
    public final FrameLayout flProductContent;
    @NonNull
    public final ImageView ivRechargeBg;
    @NonNull
    public final ImageView ivRechargeErrorDetail;
    @NonNull
    public final ImageView ivReturnDiamond;
    @NonNull
    public final LinearLayout llErrorTip;
    @NonNull
    public final LinearLayout llRechargeBg;
    @NonNull
    public final RawPagSmallImageView pagReturnArrow;
    @NonNull
    public final RechargeAgentView rechargeAgent;
    @NonNull
    public final RechargeGooglePlayView rechargeGooglePlay;
    @NonNull
    public final RechargeRecommendView rechargeRecommend;
    @NonNull
    public final ConstraintLayout returnDiamondLayout;
    /**
     * Refers to the view whose id is rootView, which is not the layout's top-level view; that
     * top-level view is available through getRoot().
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvMyDiamondsCount;
    @NonNull
    public final TextView tvRechargeErrorTip;
    @NonNull
    public final TextView tvReturnDiamond;

    /**
     * Stores each view argument in the field of the same name. The int i goes to ViewDataBinding
     * as the number of observable local fields the subclass tracks.
     */
    public ActivityRechargeDialogBinding(Object bindingComponent, View view, int i, RechargeTabTitleView clTabContent, CustomNavigationBar customNavigationBar, FrameLayout flProductContent, ImageView ivRechargeBg, ImageView ivRechargeErrorDetail, ImageView ivReturnDiamond, LinearLayout llErrorTip, LinearLayout llRechargeBg, RawPagSmallImageView pagReturnArrow, RechargeAgentView rechargeAgent, RechargeGooglePlayView rechargeGooglePlay, RechargeRecommendView rechargeRecommend, ConstraintLayout returnDiamondLayout, ConstraintLayout rootView, TextView tvMyDiamondsCount, TextView tvRechargeErrorTip, TextView tvReturnDiamond) {
        super(bindingComponent, view, i);
        this.clTabContent = clTabContent;
        this.customNavigationBar = customNavigationBar;
        this.flProductContent = flProductContent;
        this.ivRechargeBg = ivRechargeBg;
        this.ivRechargeErrorDetail = ivRechargeErrorDetail;
        this.ivReturnDiamond = ivReturnDiamond;
        this.llErrorTip = llErrorTip;
        this.llRechargeBg = llRechargeBg;
        this.pagReturnArrow = pagReturnArrow;
        this.rechargeAgent = rechargeAgent;
        this.rechargeGooglePlay = rechargeGooglePlay;
        this.rechargeRecommend = rechargeRecommend;
        this.returnDiamondLayout = returnDiamondLayout;
        this.rootView = rootView;
        this.tvMyDiamondsCount = tvMyDiamondsCount;
        this.tvRechargeErrorTip = tvRechargeErrorTip;
        this.tvReturnDiamond = tvReturnDiamond;
    }

    /**
     * Uses the default binding component from DataBindingUtil.getDefaultComponent(), which may be
     * null when none has been set.
     */
    public static ActivityRechargeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is forwarded as the attach flag. When it is true, the inflated root is added to viewGroup;
     * when it is false, viewGroup only supplies layout parameters.
     */
    @NonNull
    public static ActivityRechargeDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Finds or creates the binding for view through ViewDataBinding.bind and casts it to this
     * type, so view must be the root of an activity_recharge_dialog tree for the cast to hold.
     */
    @Deprecated
    public static ActivityRechargeDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityRechargeDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_recharge_dialog);
    }

    /**
     * Inflates with no parent, so the new root is not attached to anything and gets no layout
     * parameters from a container.
     */
    @NonNull
    public static ActivityRechargeDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends either here or in the two-argument overload below, and both pass
     * the layout id to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ActivityRechargeDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object bindingComponent) {
        return (ActivityRechargeDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_recharge_dialog, viewGroup, z, bindingComponent);
    }

    /**
     * Equivalent to the four-argument overload with a null parent and false for attachment.
     */
    @Deprecated
    @NonNull
    public static ActivityRechargeDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (ActivityRechargeDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_recharge_dialog, null, false, bindingComponent);
    }
}
