/*
 * Declares typed view fields for a dialog layout with a FrameLayout root, plus static factories
 * that inflate or bind it through the data binding runtime. The constructor only records views
 * that a subclass pulls from the inflated tree. The short overloads forward to the deprecated ones
 * with DataBindingUtil's default component. Every route therefore ends in ViewDataBinding.bind or
 * inflateInternal.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;

public abstract class DialogAutoSignInSuccessBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flPopup;
    @NonNull
    public final FrameLayout flRoot;
    @NonNull
    public final ImageView ivBean;
    @NonNull
    public final ImageView ivCard;
    @NonNull
    public final ImageView ivDiamond;
    @NonNull
    public final LinearLayout llBean;
    @NonNull
    public final LinearLayout llCard;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llDiamond;
    @NonNull
    public final FontIconView taskName;
    @NonNull
    public final TextView tvBeanNum;
    @NonNull
    public final TextView tvCardNum;
    @NonNull
    public final TextView tvDiamondNum;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVideoCard;

    /**
     * obj is the data binding component and may be null. The result is the concrete binding the
     * runtime creates for the view, cast to this type.
     */
    @Deprecated
    public static DialogAutoSignInSuccessBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogAutoSignInSuccessBinding) ViewDataBinding.bind(obj, view, 2131558778);
    }

    /**
     * When z is true, the inflated view is added to viewGroup, but the returned binding still
     * wraps the inflated layout's root.
     */
    @Deprecated
    @NonNull
    public static DialogAutoSignInSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DialogAutoSignInSuccessBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558778, viewGroup, z, obj);
    }

    /**
     * Inflates without a parent, so the view starts detached and its root layout_* attributes have
     * no container to resolve against.
     */
    @Deprecated
    @NonNull
    public static DialogAutoSignInSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DialogAutoSignInSuccessBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558778, null, false, obj);
    }

    /**
     * Passes obj, view and i to ViewDataBinding unchanged and stores the sixteen views in the
     * order given. It does no lookup or null check itself.
     */
    public DialogAutoSignInSuccessBinding(Object obj, View view, int i, FrameLayout flPopup, FrameLayout flRoot, ImageView ivBean, ImageView ivCard, ImageView ivDiamond, LinearLayout llBean, LinearLayout llCard, LinearLayout llContent, LinearLayout llDiamond, FontIconView taskName, TextView tvBeanNum, TextView tvCardNum, TextView tvDiamondNum, TextView tvSubmit, TextView tvTitle, TextView tvVideoCard) {
        super(obj, view, i);
        this.flPopup = flPopup;
        this.flRoot = flRoot;
        this.ivBean = ivBean;
        this.ivCard = ivCard;
        this.ivDiamond = ivDiamond;
        this.llBean = llBean;
        this.llCard = llCard;
        this.llContent = llContent;
        this.llDiamond = llDiamond;
        this.taskName = taskName;
        this.tvBeanNum = tvBeanNum;
        this.tvCardNum = tvCardNum;
        this.tvDiamondNum = tvDiamondNum;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.tvVideoCard = tvVideoCard;
    }

    /**
     * Uses the app-wide default component, which stays null unless one was set through
     * DataBindingUtil.
     */
    @NonNull
    public static DialogAutoSignInSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAutoSignInSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAutoSignInSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
