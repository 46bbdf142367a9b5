/*
 * Declares final, non-null references to the views of the dialog_group_user_info layout, among
 * them custom widgets, a RecyclerView and two nested bindings for included layouts, plus the
 * static ways to inflate or bind it. The constructor is the only place the fields are set, so the
 * subclass the library creates decides which views arrive. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to deprecated variants, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_group_user_info and
 * cast the result to this type.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.album.AlbumListView;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.CustomNavigationBar;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.commonmodule.widget.TagLabelLayout;
import com.jalmezo.commonmodule.widget.VideoCallStateBtn;
import com.jalmezo.commonmodule.widget.VipDrawable;

public abstract class DialogGroupUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final AlbumListView albumListView;
    @NonNull
    public final CardView carBgColorView;
    @NonNull
    public final FrameLayout clContent;
    @NonNull
    public final ConstraintLayout clUserContent;
    @NonNull
    public final CustomNavigationBar customNavigationBar;
    @NonNull
    public final ImageView ivFollow;
    @NonNull
    public final ImageView ivOfficial;
    @NonNull
    public final SVIPLevel ivSVip;
    @NonNull
    public final ImageView ivSVipWings;
    /**
     * A binding of its own rather than a view, so its views are reached through layoutMystery's
     * fields and its root through getRoot().
     */
    @NonNull
    public final LayoutDialogSvipInfoBinding layoutMystery;
    /**
     * line1, line2 and line3 are typed as plain View; only View methods apply to them without a
     * cast.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final LinearLayout llBottomBtnGroup;
    @NonNull
    public final LinearLayout llBtngroup;
    @NonNull
    public final LinearLayout llDelUser;
    @NonNull
    public final LinearLayout llProfileInfo;
    @NonNull
    public final LinearLayout llSendGift;
    @NonNull
    public final TagLabelLayout llUserLabel;
    /**
     * Also a nested binding object; despite the ll prefix it is not a LinearLayout, so view calls
     * go through llVisitorTip.getRoot().
     */
    @NonNull
    public final ItemGroupVisitorTipBinding llVisitorTip;
    @NonNull
    public final TextView profileName;
    @NonNull
    public final VideoCallStateBtn profileVc;
    @NonNull
    public final RecyclerView recyclerMoment;
    @NonNull
    public final RelativeLayout rlGroupView;
    @NonNull
    public final CMProfilePhotoRelativeLayout rlHead;
    @NonNull
    public final TextView tvAtHer;
    @NonNull
    public final TextView tvMute;
    @NonNull
    public final TextView tvRemove;
    @NonNull
    public final FontIconView tvReport;
    @NonNull
    public final View viewMargin;
    @NonNull
    public final VipDrawable vipDrawable;

    /**
     * Takes thirty-one views and bindings in the same order as the fields; a subclass must keep
     * that order, since several parameters share a type and the compiler would not catch a swap
     * between them.
     */
    public DialogGroupUserInfoBinding(Object obj, View view, int localFieldCount, AlbumListView albumListView, CardView carBgColorView, FrameLayout clContent, ConstraintLayout clUserContent, CustomNavigationBar customNavigationBar, ImageView ivFollow, ImageView ivOfficial, SVIPLevel ivSVip, ImageView ivSVipWings, LayoutDialogSvipInfoBinding layoutMystery, View line1, View line2, View line3, LinearLayout llBottomBtnGroup, LinearLayout llBtngroup, LinearLayout llDelUser, LinearLayout llProfileInfo, LinearLayout llSendGift, TagLabelLayout llUserLabel, ItemGroupVisitorTipBinding llVisitorTip, TextView profileName, VideoCallStateBtn profileVc, RecyclerView recyclerMoment, RelativeLayout rlGroupView, CMProfilePhotoRelativeLayout rlHead, TextView tvAtHer, TextView tvMute, TextView tvRemove, FontIconView tvReport, View viewMargin, VipDrawable vipDrawable) {
        // localFieldCount is forwarded so the base class can size its set of observed fields.
        super(obj, view, localFieldCount);
        this.albumListView = albumListView;
        this.carBgColorView = carBgColorView;
        this.clContent = clContent;
        this.clUserContent = clUserContent;
        this.customNavigationBar = customNavigationBar;
        this.ivFollow = ivFollow;
        this.ivOfficial = ivOfficial;
        this.ivSVip = ivSVip;
        this.ivSVipWings = ivSVipWings;
        this.layoutMystery = layoutMystery;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.llBottomBtnGroup = llBottomBtnGroup;
        this.llBtngroup = llBtngroup;
        this.llDelUser = llDelUser;
        this.llProfileInfo = llProfileInfo;
        this.llSendGift = llSendGift;
        this.llUserLabel = llUserLabel;
        this.llVisitorTip = llVisitorTip;
        this.profileName = profileName;
        this.profileVc = profileVc;
        this.recyclerMoment = recyclerMoment;
        this.rlGroupView = rlGroupView;
        this.rlHead = rlHead;
        this.tvAtHer = tvAtHer;
        this.tvMute = tvMute;
        this.tvRemove = tvRemove;
        this.tvReport = tvReport;
        this.viewMargin = viewMargin;
        this.vipDrawable = vipDrawable;
    }

    /**
     * Wraps an existing view from this layout using the default component.
     */
    public static DialogGroupUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGroupUserInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is the attach-to-parent flag; when it is true and viewGroup is non-null, the root is added
     * to viewGroup during inflation.
     */
    @NonNull
    public static DialogGroupUserInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGroupUserInfoBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view was inflated from dialog_group_user_info, since the layout id
        // is what selects the binding class.
        return (DialogGroupUserInfoBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_group_user_info);
    }

    @Deprecated
    @NonNull
    public static DialogGroupUserInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DialogGroupUserInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_group_user_info, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static DialogGroupUserInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attachment, so the root comes back detached and the caller places it.
        return (DialogGroupUserInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_group_user_info, null, false, obj);
    }
}
