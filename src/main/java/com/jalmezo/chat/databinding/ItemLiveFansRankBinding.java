/*
 * Binds the twelve child views of a fan-ranking row layout to typed final fields so row code can
 * fill them without looking views up. One of those fields, rootView, holds the layout's top
 * LinearLayout itself rather than a child. The subclass passes the views into the constructor in a
 * fixed parameter order. Each static inflate or bind overload without a component argument
 * supplies DataBindingUtil's default component and forwards to its deprecated counterpart. Only
 * the deprecated ones call ViewDataBinding with the fixed layout integer and cast the result to
 * this type.
 */
package com.jalmezo.chat.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CMLiveFansFlagView;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.commonmodule.widget.VipDrawable;

/**
 * Abstract; only a subclass that has already located the views can create it.
 */
public abstract class ItemLiveFansRankBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView ivBeanLeft;
    @NonNull
    public final ImageView ivBeanRight;
    @NonNull
    public final CMProfilePhotoRelativeLayout ivInviteUserPic;
    @NonNull
    public final VipDrawable ivVipLevel;
    @NonNull
    public final CMLiveFansFlagView llRankNoFlag;
    @NonNull
    public final LinearLayout llUserContent;
    @NonNull
    public final ImageView nationalFlagIv;
    /**
     * The subclass fills this from slot 0, the layout root, so it is the same view as the
     * binding's root.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final SVIPLevel sVipLevel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvWinEnergy;

    /**
     * Twelve views arrive in this exact order; the subclass must pass its array slots in the same
     * sequence, or views end up in the wrong fields or fail their casts.
     */
    public ItemLiveFansRankBinding(Object bindingComponent, android.view.View root, int localFieldCount,
            ImageView ivBeanLeft, ImageView ivBeanRight, CMProfilePhotoRelativeLayout ivInviteUserPic,
            VipDrawable ivVipLevel, CMLiveFansFlagView llRankNoFlag, LinearLayout llUserContent,
            ImageView nationalFlagIv, LinearLayout rootView, SVIPLevel sVipLevel, TextView tvName,
            TextView tvNo, TextView tvWinEnergy) {
        // localFieldCount tells ViewDataBinding how many observable local fields to track.
        super(bindingComponent, root, localFieldCount);
        this.ivBeanLeft = ivBeanLeft;
        this.ivBeanRight = ivBeanRight;
        this.ivInviteUserPic = ivInviteUserPic;
        this.ivVipLevel = ivVipLevel;
        this.llRankNoFlag = llRankNoFlag;
        this.llUserContent = llUserContent;
        this.nationalFlagIv = nationalFlagIv;
        this.rootView = rootView;
        this.sVipLevel = sVipLevel;
        this.tvName = tvName;
        this.tvNo = tvNo;
        this.tvWinEnergy = tvWinEnergy;
    }

    // methods for inflating for each individual layout
    @NonNull
    public static ItemLiveFansRankBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Fills in the default component so callers do not need the deprecated signature.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveFansRankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This integer must match the one in the four-argument inflate and in bind, or the paths
        // would build bindings for different layouts; null parent and false return an unattached
        // view.
        return (ItemLiveFansRankBinding) ViewDataBinding.inflateInternal(inflater, 2131559211, null, false, bindingComponent);
    }

    @NonNull
    public static ItemLiveFansRankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same forwarding, for callers that supply a parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveFansRankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters, as LayoutInflater.inflate does.
        return (ItemLiveFansRankBinding) ViewDataBinding.inflateInternal(inflater, 2131559211, root, attachToRoot, bindingComponent);
    }

    public static ItemLiveFansRankBinding bind(@NonNull android.view.View view) {
        // Uses the default component to wrap an already inflated view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveFansRankBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree; the layout integer selects which binding ViewDataBinding
        // builds for it.
        return (ItemLiveFansRankBinding) ViewDataBinding.bind(bindingComponent, view, 2131559211);
    }
}
