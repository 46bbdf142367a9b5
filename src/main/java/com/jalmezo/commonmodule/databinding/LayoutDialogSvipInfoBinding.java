/*
 * Declares eight typed view fields for a dialog layout and the static entry points that create a
 * binding for it. The constructor receives the views already found, in a fixed order, and stores
 * them as public final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads end in the library's bind with the same id. A concrete
 * subclass supplies the views and the rebinding logic.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.GradientColorTextView;

public abstract class LayoutDialogSvipInfoBinding extends ViewDataBinding {

    @NonNull

    public final ConstraintLayout clMystery;
    @NonNull

    public final ImageView ivMysteryBg;
    @NonNull

    public final ImageView ivMysteryShadow;
    @NonNull

    public final CMProfilePhotoRelativeLayout rlMysteryHead;
    @NonNull

    public final TextView tvMysteryDes;
    @NonNull

    public final GradientColorTextView tvMysteryName;
    @NonNull

    public final FontIconView tvMysteryReport;
    @NonNull

    public final View vBg;

    /**
     * The superclass takes the binding component, the root and the count of observed local fields.
     * The views follow in the order the fields are declared, and a subclass must pass them in
     * exactly that order.
     */
    public LayoutDialogSvipInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clMystery
        , ImageView ivMysteryBg
        , ImageView ivMysteryShadow
        , CMProfilePhotoRelativeLayout rlMysteryHead
        , TextView tvMysteryDes
        , GradientColorTextView tvMysteryName
        , FontIconView tvMysteryReport
        , View vBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMystery = clMystery;
        this.ivMysteryBg = ivMysteryBg;
        this.ivMysteryShadow = ivMysteryShadow;
        this.rlMysteryHead = rlMysteryHead;
        this.tvMysteryDes = tvMysteryDes;
        this.tvMysteryName = tvMysteryName;
        this.tvMysteryReport = tvMysteryReport;
        this.vBg = vBg;
    }

    @NonNull
    public static LayoutDialogSvipInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component set through DataBindingUtil, which may be null if none was
        // set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDialogSvipInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Whether the result is attached to parent is left to inflateInternal; here parent may be
        // null only when attachToParent is false.
        return ViewDataBinding.<LayoutDialogSvipInfoBinding>inflateInternal(inflater, R.layout.layout_dialog_svip_info, parent, attachToParent, component);
    }

    @NonNull
    public static LayoutDialogSvipInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, passing the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDialogSvipInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout's root-level layout parameters are not
        // resolved against any container.
        return ViewDataBinding.<LayoutDialogSvipInfoBinding>inflateInternal(inflater, R.layout.layout_dialog_svip_info, null, false, component);
    }

    public static LayoutDialogSvipInfoBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDialogSvipInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns a general binding for this layout id, which is cast here; a
        // view inflated from another layout makes this cast or lookup fail.
        return (LayoutDialogSvipInfoBinding)bind(component, view, R.layout.layout_dialog_svip_info);
    }

}
