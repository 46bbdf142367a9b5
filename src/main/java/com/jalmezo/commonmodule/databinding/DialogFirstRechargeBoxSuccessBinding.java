/*
 * Holds final, non-null references to seven views of the dialog_first_recharge_box_success layout,
 * including a MaxHeightRecyclerView, and the static factory methods for this binding. Inflation
 * and binding both go through ViewDataBinding with R.layout.dialog_first_recharge_box_success and
 * cast the library's result to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants that take it as
 * Object; the subclass passes the views to the constructor once.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.widget.MaxHeightRecyclerView;

public abstract class DialogFirstRechargeBoxSuccessBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flPopup;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final MaxHeightRecyclerView rvFirstRechargeReward;
    @NonNull
    public final TextView tvAwesome;
    @NonNull
    public final TextView tvRewardContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvYouGot;

    /**
     * Stores each view in a final field; nothing reassigns them after construction.
     */
    public DialogFirstRechargeBoxSuccessBinding(Object obj, View view, int localFieldCount, FrameLayout flPopup, LinearLayout llContent, MaxHeightRecyclerView rvFirstRechargeReward, TextView tvAwesome, TextView tvRewardContent, TextView tvTitle, TextView tvYouGot) {
        super(obj, view, localFieldCount);
        this.flPopup = flPopup;
        this.llContent = llContent;
        this.rvFirstRechargeReward = rvFirstRechargeReward;
        this.tvAwesome = tvAwesome;
        this.tvRewardContent = tvRewardContent;
        this.tvTitle = tvTitle;
        this.tvYouGot = tvYouGot;
    }

    /**
     * Creates a binding for an existing view inflated from this layout, with the default
     * component.
     */
    public static DialogFirstRechargeBoxSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFirstRechargeBoxSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFirstRechargeBoxSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z decides whether the new root is added to viewGroup; with a null viewGroup there is
        // nothing to attach to.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFirstRechargeBoxSuccessBinding bind(@NonNull View view, @Nullable Object obj) {
        // Deprecated form that takes the binding component as an Object; ViewDataBinding.bind
        // picks the binding class by the layout id.
        return (DialogFirstRechargeBoxSuccessBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_first_recharge_box_success);
    }

    @Deprecated
    @NonNull
    public static DialogFirstRechargeBoxSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DialogFirstRechargeBoxSuccessBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_first_recharge_box_success, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static DialogFirstRechargeBoxSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes a null parent and false, so the root is returned unattached.
        return (DialogFirstRechargeBoxSuccessBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_first_recharge_box_success, null, false, obj);
    }
}
