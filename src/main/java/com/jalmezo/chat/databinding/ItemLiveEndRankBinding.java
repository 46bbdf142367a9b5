/*
 * Exposes nine typed child views of a ranking item layout, including a
 * CMProfilePhotoRelativeLayout and a VipDrawable, to code that fills in each row. The views arrive
 * through the constructor and live in final fields. The static inflate and bind overloads come in
 * pairs: the overload without a component argument supplies DataBindingUtil's default and forwards
 * to the deprecated one. Only the deprecated one calls ViewDataBinding with the fixed layout
 * integer and casts the returned binding to this type.
 */
package com.jalmezo.chat.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.VipDrawable;

/**
 * Cannot be built directly; a subclass must look up the views and pass them in.
 */
public abstract class ItemLiveEndRankBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView ivBean;
    @NonNull
    public final ImageView ivCountry;
    @NonNull
    public final ImageView ivThank;
    @NonNull
    public final ImageView ivUserRankCup;
    @NonNull
    public final CMProfilePhotoRelativeLayout rlHead;
    @NonNull
    public final TextView tvUserEnergy;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserRankCup;
    @NonNull
    public final VipDrawable vipUserLevel;

    /**
     * The parameter order is fixed and the subclass must pass its array slots in exactly this
     * sequence, or a view would land in the wrong field or fail its cast.
     */
    public ItemLiveEndRankBinding(Object bindingComponent, android.view.View root, int localFieldCount,
            ImageView ivBean, ImageView ivCountry, ImageView ivThank, ImageView ivUserRankCup,
            CMProfilePhotoRelativeLayout rlHead, TextView tvUserEnergy, TextView tvUserName,
            TextView tvUserRankCup, VipDrawable vipUserLevel) {
        // localFieldCount sets how many observable local fields ViewDataBinding will track for
        // this binding.
        super(bindingComponent, root, localFieldCount);
        this.ivBean = ivBean;
        this.ivCountry = ivCountry;
        this.ivThank = ivThank;
        this.ivUserRankCup = ivUserRankCup;
        this.rlHead = rlHead;
        this.tvUserEnergy = tvUserEnergy;
        this.tvUserName = tvUserName;
        this.tvUserRankCup = tvUserRankCup;
        this.vipUserLevel = vipUserLevel;
    }

    // methods for inflating for each individual layout
    @NonNull
    public static ItemLiveEndRankBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Supplies the default component so callers avoid the deprecated signature.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveEndRankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The integer here, in the four-argument inflate and in bind must be the same value, or
        // the paths would yield bindings for different layouts; null parent with false means the
        // view is returned unattached.
        return (ItemLiveEndRankBinding) ViewDataBinding.inflateInternal(inflater, 2131559210, null, false, bindingComponent);
    }

    @NonNull
    public static ItemLiveEndRankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same default-component forwarding as above, for callers that need a parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveEndRankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters, following LayoutInflater.inflate.
        return (ItemLiveEndRankBinding) ViewDataBinding.inflateInternal(inflater, 2131559210, root, attachToRoot, bindingComponent);
    }

    public static ItemLiveEndRankBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveEndRankBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view tree that is already inflated; the layout integer tells ViewDataBinding
        // which binding to build for it.
        return (ItemLiveEndRankBinding) ViewDataBinding.bind(bindingComponent, view, 2131559210);
    }
}
