/*
 * Gives typed references to the thirteen views of the include_red_packet_unopen layout, along with
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in the library's ViewDataBinding.bind or inflateInternal, both keyed on
 * R.layout.include_red_packet_unopen_layout. IncludeRedPacketUnopenLayoutBindingImpl in this
 * package finds the views and passes them to the constructor. The fields are final and set once,
 * so callers read them directly instead of calling findViewById.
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
import com.jalmezo.commonmodule.widget.CircularProgressBar;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.VipDrawable;

public abstract class IncludeRedPacketUnopenLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBgUnOpen;
    @NonNull
    public final ConstraintLayout countDownLayout;
    @NonNull
    public final ImageView iconDiamond;
    @NonNull
    public final CMProfilePhotoRelativeLayout ivHeadView;
    @NonNull
    public final ConstraintLayout openLayout;
    @NonNull
    public final RawPagSmallImageView pagOpen;
    @NonNull
    public final CircularProgressBar progressBar;
    /**
     * This is the layout's root view. The Impl fills it from slot 0 of the mapped array, which
     * mapBindings reserves for the root, and not from an id lookup.
     */
    @NonNull
    public final ConstraintLayout sendInfoLayout;
    @NonNull
    public final TextView tvCountDownTime;
    @NonNull
    public final TextView tvDiamondCount;
    @NonNull
    public final TextView tvPacketCount;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final VipDrawable vipDrawable;

    /**
     * Stores each view exactly as passed, with no null check. The Impl passes 0 for i and takes
     * each view from the slot its id table assigns. Three ConstraintLayouts and four TextViews
     * share types, so a swapped argument would still compile but bind the wrong view.
     */
    public IncludeRedPacketUnopenLayoutBinding(Object obj, View view, int i, ImageView backBgUnOpen, ConstraintLayout countDownLayout, ImageView iconDiamond, CMProfilePhotoRelativeLayout ivHeadView, ConstraintLayout openLayout, RawPagSmallImageView pagOpen, CircularProgressBar progressBar, ConstraintLayout sendInfoLayout, TextView tvCountDownTime, TextView tvDiamondCount, TextView tvPacketCount, TextView tvUserName, VipDrawable vipDrawable) {
        super(obj, view, i);
        this.backBgUnOpen = backBgUnOpen;
        this.countDownLayout = countDownLayout;
        this.iconDiamond = iconDiamond;
        this.ivHeadView = ivHeadView;
        this.openLayout = openLayout;
        this.pagOpen = pagOpen;
        this.progressBar = progressBar;
        this.sendInfoLayout = sendInfoLayout;
        this.tvCountDownTime = tvCountDownTime;
        this.tvDiamondCount = tvDiamondCount;
        this.tvPacketCount = tvPacketCount;
        this.tvUserName = tvUserName;
        this.vipDrawable = vipDrawable;
    }

    /**
     * Uses whatever component DataBindingUtil.setDefaultComponent last installed; this is null if
     * none was ever set.
     */
    public static IncludeRedPacketUnopenLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeRedPacketUnopenLayoutBinding bind(@NonNull View view, @Nullable Object obj) {
        // Returns the binding for a view already inflated from include_red_packet_unopen_layout.
        // The library looks the binding up by this layout id, so the view must come from that
        // layout.
        return (IncludeRedPacketUnopenLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.include_red_packet_unopen_layout);
    }

    @NonNull
    public static IncludeRedPacketUnopenLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Takes the same default component as bind, then delegates to the parentless inflate
        // below.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeRedPacketUnopenLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attach, so the root's layout params are not resolved
        // against any container until the caller adds it somewhere.
        return (IncludeRedPacketUnopenLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.include_red_packet_unopen_layout, null, false, obj);
    }

    @NonNull
    public static IncludeRedPacketUnopenLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the real parent lets the root's layout params resolve against it. z decides
        // whether the inflater also adds the root to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeRedPacketUnopenLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true the inflater adds the root to viewGroup itself, so adding it again
        // afterwards would fail because the view already has a parent.
        return (IncludeRedPacketUnopenLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.include_red_packet_unopen_layout, viewGroup, z, obj);
    }
}
