/*
 * Declares the typed view references for the lucky-wheel main layout and the static entry points
 * that create a binding for it or attach one to an existing view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_bucket_lucky_wheel_main. Each bind overload
 * resolves an existing view against the same layout, so callers receive whichever concrete binding
 * is registered for it. The constructor only stores the references it is handed and looks nothing
 * up itself. The two included layouts are exposed as binding objects of their own rather than as
 * plain views.
 */
package com.caltaro.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltaro.games.R;
import com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelBetTopView;
import com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelBetView;
import com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelResultView;
import com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableView;
import com.caltaro.module_games.bucket.widget.LuckyGameWheelPicker;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;

public abstract class LayoutBucketLuckyWheelMainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView betClose;

    @NonNull
    public final TextView betConfirm;

    @NonNull
    public final View betConfirmBg;

    @NonNull
    public final ImageView betDiamond;

    @NonNull
    public final TextView betDiamondCount;

    @NonNull
    public final ConstraintLayout betLayout;

    @NonNull
    public final ImageView betLogo;

    @NonNull
    public final TextView betTitle;

    /**
     * This is the binding of an included layout, not a view. Its views are reached through its own
     * fields, and its rebinds run as part of the owning binding's pass.
     */
    @NonNull
    public final LayoutBucketLuckyWheelBgBinding bgLayout;

    @NonNull
    public final ConstraintLayout confirmBgLayout;

    @NonNull
    public final TextView countDownTv;

    @NonNull
    public final ImageView gameStateLogo;

    /**
     * Like bgLayout, this is a nested binding for an included layout rather than a view.
     */
    @NonNull
    public final IncludeChangeGameLayoutBinding includeChangeGame;

    @NonNull
    public final ImageView ivLight;

    @NonNull
    public final ImageView ivLnWheelBg;

    @NonNull
    public final ImageView ivLnWheelMask;

    @NonNull
    public final LinearLayout llWheelContent;

    @NonNull
    public final RawPagSmallImageView pagChange;

    @NonNull
    public final BucketLuckyWheelBetTopView wheelBetTopView;

    @NonNull
    public final BucketLuckyWheelBetView wheelBetView;

    @NonNull
    public final LuckyGameWheelPicker wheelNum0;

    @NonNull
    public final LuckyGameWheelPicker wheelNum1;

    @NonNull
    public final LuckyGameWheelPicker wheelNum2;

    @NonNull
    public final BucketLuckyWheelResultView wheelResultView;

    @NonNull
    public final BucketLuckyWheelTurnTableView wheelTurnTableView;

    /**
     * _localFieldCount tells the base class how many observable local fields to track, and the
     * implementation passes 2, one per included binding. The view arguments are matched by
     * position, so callers must pass them in exactly this order.
     */
    public LayoutBucketLuckyWheelMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView betClose,
        TextView betConfirm,
        View betConfirmBg,
        ImageView betDiamond,
        TextView betDiamondCount,
        ConstraintLayout betLayout,
        ImageView betLogo,
        TextView betTitle,
        LayoutBucketLuckyWheelBgBinding bgLayout,
        ConstraintLayout confirmBgLayout,
        TextView countDownTv,
        ImageView gameStateLogo,
        IncludeChangeGameLayoutBinding includeChangeGame,
        ImageView ivLight,
        ImageView ivLnWheelBg,
        ImageView ivLnWheelMask,
        LinearLayout llWheelContent,
        RawPagSmallImageView pagChange,
        BucketLuckyWheelBetTopView wheelBetTopView,
        BucketLuckyWheelBetView wheelBetView,
        LuckyGameWheelPicker wheelNum0,
        LuckyGameWheelPicker wheelNum1,
        LuckyGameWheelPicker wheelNum2,
        BucketLuckyWheelResultView wheelResultView,
        BucketLuckyWheelTurnTableView wheelTurnTableView
    ) {
        // The base constructor must run first. The final fields are assigned only after it
        // returns, so they are still unset while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.betClose = betClose;
        this.betConfirm = betConfirm;
        this.betConfirmBg = betConfirmBg;
        this.betDiamond = betDiamond;
        this.betDiamondCount = betDiamondCount;
        this.betLayout = betLayout;
        this.betLogo = betLogo;
        this.betTitle = betTitle;
        this.bgLayout = bgLayout;
        this.confirmBgLayout = confirmBgLayout;
        this.countDownTv = countDownTv;
        this.gameStateLogo = gameStateLogo;
        this.includeChangeGame = includeChangeGame;
        this.ivLight = ivLight;
        this.ivLnWheelBg = ivLnWheelBg;
        this.ivLnWheelMask = ivLnWheelMask;
        this.llWheelContent = llWheelContent;
        this.pagChange = pagChange;
        this.wheelBetTopView = wheelBetTopView;
        this.wheelBetView = wheelBetView;
        this.wheelNum0 = wheelNum0;
        this.wheelNum1 = wheelNum1;
        this.wheelNum2 = wheelNum2;
        this.wheelResultView = wheelResultView;
        this.wheelTurnTableView = wheelTurnTableView;
    }

    @NonNull
    public static LayoutBucketLuckyWheelMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil currently holds, so callers need not
        // pass one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBucketLuckyWheelMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBucketLuckyWheelMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_bucket_lucky_wheel_main into root, attaching it only when
        // attachToRoot is true. It returns the binding created for that layout, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bucket_lucky_wheel_main, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutBucketLuckyWheelMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false inflates a detached view tree, so no parent's layout params are
        // applied.
        return ViewDataBinding.<LayoutBucketLuckyWheelMainBinding>inflateInternal(inflater, com.caltaro.games.R.layout.layout_bucket_lucky_wheel_main, null, false, component);
    }

    public static LayoutBucketLuckyWheelMainBinding bind(@NonNull View view) {
        // Attaches to a view that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBucketLuckyWheelMainBinding bind(@NonNull View view,  @Nullable Object component) {
        // The base bind resolves the binding for this view as this layout id. The cast assumes the
        // view really was inflated from that layout.
        return (LayoutBucketLuckyWheelMainBinding)bind(component, view, R.layout.layout_bucket_lucky_wheel_main);
    }
}
