/*
 * Declares typed view fields for a list-item layout, with static factories that build the binding
 * through the data binding framework instead of direct lookups. inflate and bind hand the layout
 * resource id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The framework chooses
 * the concrete subclass for that layout, and its constructor fills these fields from the mapped
 * views. Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take an explicit one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;

public abstract class ItemLiveLineListBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivInviteUserPic;
    @NonNull
    public final ImageView ivPkFlag;
    @NonNull
    public final VipDrawable ivVipLevel;
    @NonNull
    public final View line;
    @NonNull
    public final View lineHeadInterval;
    @NonNull
    public final LinearLayout llUserHead;
    @NonNull
    public final ImageView nationalFlagIv;
    @NonNull
    public final SVIPLevel sVipLevel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPkCount;
    @NonNull
    public final AppCompatTextView tvUserStatus;

    /**
     * obj is the binding component and i is the local field count passed on to ViewDataBinding.
     * Each view argument is stored as-is in the field of the same position, so subclasses must
     * pass the views in declaration order.
     */
    public ItemLiveLineListBinding(Object obj, View view, int i, RoundedImageView roundedImageView, ImageView imageView, VipDrawable vipDrawable, View view2, View view3, LinearLayout linearLayout, ImageView imageView2, SVIPLevel sVIPLevel, TextView textView, TextView textView2, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.ivInviteUserPic = roundedImageView;
        this.ivPkFlag = imageView;
        this.ivVipLevel = vipDrawable;
        this.line = view2;
        this.lineHeadInterval = view3;
        this.llUserHead = linearLayout;
        this.nationalFlagIv = imageView2;
        this.sVipLevel = sVIPLevel;
        this.tvName = textView;
        this.tvPkCount = textView2;
        this.tvUserStatus = appCompatTextView;
    }

    @Deprecated
    @NonNull
    public static ItemLiveLineListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemLiveLineListBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559218, viewGroup, z, obj);
    }

    @Deprecated
    public static ItemLiveLineListBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemLiveLineListBinding) ViewDataBinding.bind(obj, view, 2131559218);
    }

    @NonNull
    public static ItemLiveLineListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveLineListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemLiveLineListBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559218, null, false, obj);
    }

    @NonNull
    public static ItemLiveLineListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view using the default component.
     */
    public static ItemLiveLineListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
