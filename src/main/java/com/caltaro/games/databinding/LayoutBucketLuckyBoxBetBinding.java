/*
 * Declares the typed view references of one betting layout and the static entry points that
 * produce a binding for it. Each inflate overload either forwards to a fuller one with the default
 * binding component or calls inflateInternal with the layout resource. The bind overloads wrap a
 * view tree that is already inflated. The concrete subclass fills every field through the
 * constructor. Two of the fields are themselves bindings for included layouts, so their views are
 * reached one level deeper.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltaro.games.R;
import com.caltaro.module_games.bucket.lucky_pro.view.LuckyBSEOView;
import com.caltaro.module_games.bucket.widget.LuckyGameWheelPicker;

public abstract class LayoutBucketLuckyBoxBetBinding extends ViewDataBinding {

    /**
     * Takes every view already located and cast by the caller, in this fixed parameter order, and
     * the subclass's argument list must match that order exactly.
     */
    public LayoutBucketLuckyBoxBetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout betContainer, ImageView close, TextView confirm,
        ConstraintLayout confirmBgLayout, ImageView diamond, TextView diamondCount, TextView dot,
        ImageView gameStateLogo, IncludeLuckyNumberMultiBetBarLayoutBinding includeBetBar,
        IncludeChangeGameLayoutBinding includeChangeGame, ImageView ivDiamond, ImageView ivTimerBg,
        ImageView ivWheelBg, ImageView ivWheelMask, View middleBg, ConstraintLayout myBetDiamondLayout,
        TextView tipTitle, TextView tvCountDownTime, TextView tvMyBetDiamond, TextView tvMySpend, TextView tvToast,
        LuckyBSEOView viewBSEO, LinearLayout wheelContent, LuckyGameWheelPicker wheelPicker0,
        LuckyGameWheelPicker wheelPicker1, LuckyGameWheelPicker wheelPicker2) {
        // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 2,
        // one per included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.betContainer = betContainer;
        this.close = close;
        this.confirm = confirm;
        this.confirmBgLayout = confirmBgLayout;
        this.diamond = diamond;
        this.diamondCount = diamondCount;
        this.dot = dot;
        this.gameStateLogo = gameStateLogo;
        this.includeBetBar = includeBetBar;
        this.includeChangeGame = includeChangeGame;
        this.ivDiamond = ivDiamond;
        this.ivTimerBg = ivTimerBg;
        this.ivWheelBg = ivWheelBg;
        this.ivWheelMask = ivWheelMask;
        this.middleBg = middleBg;
        this.myBetDiamondLayout = myBetDiamondLayout;
        this.tipTitle = tipTitle;
        this.tvCountDownTime = tvCountDownTime;
        this.tvMyBetDiamond = tvMyBetDiamond;
        this.tvMySpend = tvMySpend;
        this.tvToast = tvToast;
        this.viewBSEO = viewBSEO;
        this.wheelContent = wheelContent;
        this.wheelPicker0 = wheelPicker0;
        this.wheelPicker1 = wheelPicker1;
        this.wheelPicker2 = wheelPicker2;
    }

    @NonNull
    public final ConstraintLayout betContainer;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final ConstraintLayout confirmBgLayout;

    @NonNull
    public final ImageView diamond;

    @NonNull
    public final TextView diamondCount;

    @NonNull
    public final TextView dot;

    @NonNull
    public final ImageView gameStateLogo;

    /**
     * Holds a binding for an included layout rather than a view; the subclass invalidates, rebinds
     * and sets the lifecycle owner on it together with this binding.
     */
    @NonNull
    public final IncludeLuckyNumberMultiBetBarLayoutBinding includeBetBar;

    @NonNull
    public final IncludeChangeGameLayoutBinding includeChangeGame;

    @NonNull
    public final ImageView ivDiamond;

    @NonNull
    public final ImageView ivTimerBg;

    @NonNull
    public final ImageView ivWheelBg;

    @NonNull
    public final ImageView ivWheelMask;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View middleBg;

    @NonNull
    public final ConstraintLayout myBetDiamondLayout;

    @NonNull
    public final TextView tipTitle;

    @NonNull
    public final TextView tvCountDownTime;

    @NonNull
    public final TextView tvMyBetDiamond;

    @NonNull
    public final TextView tvMySpend;

    @NonNull
    public final TextView tvToast;

    @NonNull
    public final LuckyBSEOView viewBSEO;

    @NonNull
    public final LinearLayout wheelContent;

    @NonNull
    public final LuckyGameWheelPicker wheelPicker0;

    @NonNull
    public final LuckyGameWheelPicker wheelPicker1;

    @NonNull
    public final LuckyGameWheelPicker wheelPicker2;

    /**
     * Inflates the layout with the default binding component.
     *
     * @param inflater The LayoutInflater to be used to inflate the view hierarchy.
     */
    @NonNull
    public static LayoutBucketLuckyBoxBetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component from DataBindingUtil, which stays null unless the app has set
        // one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater The LayoutInflater to be used to inflate the view hierarchy.
     */
    @Deprecated
    @NonNull
    public static LayoutBucketLuckyBoxBetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates layout_bucket_lucky_box_bet into parent, attaching it only when
        // attachToParent is true, and builds the binding for the resulting root.
        return ViewDataBinding.<LayoutBucketLuckyBoxBetBinding>inflateInternal(inflater, R.layout.layout_bucket_lucky_box_bet, parent, attachToParent, component);
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     *
     * @param inflater The LayoutInflater to be used to inflate the view hierarchy.
     */
    @NonNull
    public static LayoutBucketLuckyBoxBetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below but with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, using the given binding component.
     *
     * @param inflater The LayoutInflater to be used to inflate the view hierarchy.
     */
    @Deprecated
    @NonNull
    public static LayoutBucketLuckyBoxBetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the root is inflated detached and its XML layout
        // params are not resolved against any parent.
        return ViewDataBinding.<LayoutBucketLuckyBoxBetBinding>inflateInternal(inflater, R.layout.layout_bucket_lucky_box_bet, null, false, component);
    }

    /**
     * Binds the given root view with the default binding component.
     *
     * @param view The root view to bind.
     */
    public static LayoutBucketLuckyBoxBetBinding bind(@NonNull View view) {
        // Forwards with the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given root view with the given binding component.
     *
     * @param view The root view to bind.
     */
    @Deprecated
    public static LayoutBucketLuckyBoxBetBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view tree already inflated from this layout; the layout id selects which binding
        // is built for the view, and the result is cast to this type.
        return (LayoutBucketLuckyBoxBetBinding)bind(component, view, R.layout.layout_bucket_lucky_box_bet);
    }
}
