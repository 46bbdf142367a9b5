/*
 * Declares the views of a form as typed public fields. They include back and balance icons, two
 * EditTexts for a user id and an amount, several diamond images, two LinearLayouts, a
 * CustomStatusBar, and a run of TextViews for the balance, the target user and the result. The
 * class holds no logic beyond storing the views its concrete subclass hands in. Its static inflate
 * and bind overloads all reach ViewDataBinding with one literal layout id; the deprecated
 * overloads take an explicit component, and the others substitute DataBindingUtil's default.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CustomStatusBar;
import com.jalmezo.commonmodule.widget.FontIconView;

public abstract class ActivityTradeAccountLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FontIconView back;
    @NonNull
    public final View bgEtAmountCount;
    @NonNull
    public final EditText etAmountCount;
    @NonNull
    public final EditText etUserId;
    @NonNull
    public final FontIconView fivBalance;
    @NonNull
    public final FontIconView fivTradeAccount;
    @NonNull
    public final ImageView ivDepositTip;
    @NonNull
    public final FontIconView ivDetail;
    @NonNull
    public final ImageView ivDiamond;
    @NonNull
    public final ImageView ivMyDiamonds;
    @NonNull
    public final ImageView ivResultDiamond;
    @NonNull
    public final ImageView ivTopBg;
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    @NonNull
    public final LinearLayout llBalanceContent;
    @NonNull
    public final LinearLayout llTradeAccount;
    @NonNull
    public final CustomStatusBar statusBar;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvBalanceTip;
    @NonNull
    public final TextView tvConversion;
    @NonNull
    public final TextView tvInsufficientDiamonds;
    @NonNull
    public final TextView tvInventoryAmount;
    @NonNull
    public final TextView tvMyDiamondsCount;
    @NonNull
    public final TextView tvNoUserInto;
    @NonNull
    public final TextView tvResultDiamondCount;
    @NonNull
    public final TextView tvToHerHis;
    @NonNull
    public final TextView tvTransfer;
    @NonNull
    public final TextView tvTransferAmount;
    @NonNull
    public final TextView tvTransferTo;
    @NonNull
    public final TextView tvTransferToUserName;

    /**
     * All thirty views come in by position from the subclass, which casts array slots into this
     * order. Many parameters share the TextView or ImageView type, so a mismatch between the two
     * lists would swap views without a compile error or cast failure.
     */
    public ActivityTradeAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FontIconView back, View bgEtAmountCount, EditText etAmountCount, EditText etUserId, FontIconView fivBalance, FontIconView fivTradeAccount, ImageView ivDepositTip, FontIconView ivDetail, ImageView ivDiamond, ImageView ivMyDiamonds, ImageView ivResultDiamond, ImageView ivTopBg, View line, View line1, LinearLayout llBalanceContent, LinearLayout llTradeAccount, CustomStatusBar statusBar, TextView title, TextView tvBalanceTip, TextView tvConversion, TextView tvInsufficientDiamonds, TextView tvInventoryAmount, TextView tvMyDiamondsCount, TextView tvNoUserInto, TextView tvResultDiamondCount, TextView tvToHerHis, TextView tvTransfer, TextView tvTransferAmount, TextView tvTransferTo, TextView tvTransferToUserName) {
        // _localFieldCount goes to the base class, which uses it to size its tracking of
        // observable fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bgEtAmountCount = bgEtAmountCount;
        this.etAmountCount = etAmountCount;
        this.etUserId = etUserId;
        this.fivBalance = fivBalance;
        this.fivTradeAccount = fivTradeAccount;
        this.ivDepositTip = ivDepositTip;
        this.ivDetail = ivDetail;
        this.ivDiamond = ivDiamond;
        this.ivMyDiamonds = ivMyDiamonds;
        this.ivResultDiamond = ivResultDiamond;
        this.ivTopBg = ivTopBg;
        this.line = line;
        this.line1 = line1;
        this.llBalanceContent = llBalanceContent;
        this.llTradeAccount = llTradeAccount;
        this.statusBar = statusBar;
        this.title = title;
        this.tvBalanceTip = tvBalanceTip;
        this.tvConversion = tvConversion;
        this.tvInsufficientDiamonds = tvInsufficientDiamonds;
        this.tvInventoryAmount = tvInventoryAmount;
        this.tvMyDiamondsCount = tvMyDiamondsCount;
        this.tvNoUserInto = tvNoUserInto;
        this.tvResultDiamondCount = tvResultDiamondCount;
        this.tvToHerHis = tvToHerHis;
        this.tvTransfer = tvTransfer;
        this.tvTransferAmount = tvTransferAmount;
        this.tvTransferTo = tvTransferTo;
        this.tvTransferToUserName = tvTransferToUserName;
    }

    @NonNull
    public static ActivityTradeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Use this overload to attach to a parent or take sizing from it; it defers to the
        // four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTradeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through the data-binding library, which constructs
        // the matching binding; the cast requires that binding to extend this class.
        return (ActivityTradeAccountLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558558, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTradeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for a view with no parent: it supplies the default component and leaves
        // the view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTradeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attach mean no parent layout parameters are applied, so the caller
        // sizes the view when adding it.
        return (ActivityTradeAccountLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558558, null, false, component);
    }

    public static ActivityTradeAccountLayoutBinding bind(@NonNull View view) {
        // For a view inflated elsewhere from this layout; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTradeAccountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind hands the view and layout id to the data-binding library, which
        // returns the binding for them, here cast to this class.
        return (ActivityTradeAccountLayoutBinding) ViewDataBinding.bind(component, view, 2131558558);
    }
}
