/*
 * Gives the user-detail screen's activity code direct, typed access to every view in its layout,
 * so no findViewById lookups are needed. Code never builds this class itself. The inflate
 * overloads funnel into ViewDataBinding.inflateInternal and the bind overloads into
 * ViewDataBinding.bind, all with the same layout id. The library then creates the concrete
 * subclass, which collects the views from the inflated tree and hands them to the constructor.
 * Each field is final and is set once there, so the class only holds view references and keeps no
 * variables or observable state.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.CustomStatusBar;
import com.jalmezo.commonmodule.widget.GradientColorTextView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.commonmodule.widget.VideoCallStateBtn;
import com.jalmezo.commonmodule.widget.banner.BannerView;
import com.jalmezo.commonmodule.widget.viewpager.HomeViewPager;
import com.jalmezo.videochat.view.LiveIconView;

/**
 * Abstract because the binding lifecycle lives in the concrete subclass (executeBindings,
 * invalidateAll, dirty flags); this type only fixes the public field set and the static factories.
 */
public abstract class ActivityUserDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appLayout;
    @NonNull
    public final ConstraintLayout clHead;
    @NonNull
    public final ConstraintLayout clHeadBar;
    @NonNull
    public final ConstraintLayout clHeadBarWhite;
    @NonNull
    public final ConstraintLayout clHeadDelete;
    @NonNull
    public final ConstraintLayout clMystery;
    @NonNull
    public final ConstraintLayout clMysteryInfo;
    @NonNull
    public final CollapsingToolbarLayout collapsingToobar;
    @NonNull
    public final ImageView imgEditBtn;
    @NonNull
    public final ImageView imgGoBackBtn;
    @NonNull
    public final ImageView imgHeadDeletePic;
    @NonNull
    public final ImageView imgLove;
    @NonNull
    public final ImageView imgMoreBtn;
    @NonNull
    public final ImageView imgReportBtn;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBackDelete;
    @NonNull
    public final ImageView ivBackMystery;
    @NonNull
    public final ImageView ivHeadDefault;
    @NonNull
    public final ImageView ivMore;
    /**
     * Declared as the custom widget type rather than ImageView, so the layout view behind this
     * field must be that widget or a subclass; otherwise the cast in the concrete binding throws
     * ClassCastException at inflate time.
     */
    @NonNull
    public final RawPagSmallImageView ivMystery;
    @NonNull
    public final CMProfilePhotoRelativeLayout ivMysteryHead;
    @NonNull
    public final ImageView ivMysteryMore;
    @NonNull
    public final ImageView ivMysteryShadow;
    @NonNull
    public final ImageView ivMysteryStatus;
    @NonNull
    public final ImageView ivReportMystery;
    @NonNull
    public final ImageView ivSVipWings;
    @NonNull
    public final ImageView ivSendMoment;
    @NonNull
    public final LiveIconView liveIcon;
    @NonNull
    public final RelativeLayout llBottom;
    @NonNull
    public final LinearLayout llBottomBtn;
    @NonNull
    public final RelativeLayout llGoVideoChat;
    @NonNull
    public final LinearLayout llHeadDelete;
    @NonNull
    public final LinearLayout llMysteryStatus;
    @NonNull
    public final LinearLayout llScrollContent;
    @NonNull
    public final LinearLayout llSendMessage;
    @NonNull
    public final BannerView posterBanner;
    @NonNull
    public final VideoCallStateBtn profileVc;
    @NonNull
    public final SVIPLevel sVipLevel;
    @NonNull
    public final CustomStatusBar statusBar;
    @NonNull
    public final RawPagSmallImageView svgaLove;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvLoveLevel;
    @NonNull
    public final TextView tvMysteryDes;
    @NonNull
    public final GradientColorTextView tvMysteryName;
    @NonNull
    public final TextView tvMysteryStatus;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPosterProgress;
    @NonNull
    public final HomeViewPager viewpager;

    /**
     * Arguments are positional and must follow this exact order. Several neighbours share a type,
     * such as imgEditBtn and imgGoBackBtn, which are both ImageView. Swapping two of them at the
     * call site would still compile but would silently wire each field to the other view.
     */
    public ActivityUserDetailBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appLayout, ConstraintLayout clHead, ConstraintLayout clHeadBar, ConstraintLayout clHeadBarWhite, ConstraintLayout clHeadDelete, ConstraintLayout clMystery, ConstraintLayout clMysteryInfo, CollapsingToolbarLayout collapsingToobar, ImageView imgEditBtn, ImageView imgGoBackBtn, ImageView imgHeadDeletePic, ImageView imgLove, ImageView imgMoreBtn, ImageView imgReportBtn, ImageView ivBack, ImageView ivBackDelete, ImageView ivBackMystery, ImageView ivHeadDefault, ImageView ivMore, RawPagSmallImageView ivMystery, CMProfilePhotoRelativeLayout ivMysteryHead, ImageView ivMysteryMore, ImageView ivMysteryShadow, ImageView ivMysteryStatus, ImageView ivReportMystery, ImageView ivSVipWings, ImageView ivSendMoment, LiveIconView liveIcon, RelativeLayout llBottom, LinearLayout llBottomBtn, RelativeLayout llGoVideoChat, LinearLayout llHeadDelete, LinearLayout llMysteryStatus, LinearLayout llScrollContent, LinearLayout llSendMessage, BannerView posterBanner, VideoCallStateBtn profileVc, SVIPLevel sVipLevel, CustomStatusBar statusBar, RawPagSmallImageView svgaLove, TabLayout tabLayout, TextView tvLoveLevel, TextView tvMysteryDes, GradientColorTextView tvMysteryName, TextView tvMysteryStatus, TextView tvName, TextView tvPosterProgress, HomeViewPager viewpager) {
        // localFieldCount tells the base class how many observable fields to track; the concrete
        // subclass passes 0 because this layout observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.appLayout = appLayout;
        this.clHead = clHead;
        this.clHeadBar = clHeadBar;
        this.clHeadBarWhite = clHeadBarWhite;
        this.clHeadDelete = clHeadDelete;
        this.clMystery = clMystery;
        this.clMysteryInfo = clMysteryInfo;
        this.collapsingToobar = collapsingToobar;
        this.imgEditBtn = imgEditBtn;
        this.imgGoBackBtn = imgGoBackBtn;
        this.imgHeadDeletePic = imgHeadDeletePic;
        this.imgLove = imgLove;
        this.imgMoreBtn = imgMoreBtn;
        this.imgReportBtn = imgReportBtn;
        this.ivBack = ivBack;
        this.ivBackDelete = ivBackDelete;
        this.ivBackMystery = ivBackMystery;
        this.ivHeadDefault = ivHeadDefault;
        this.ivMore = ivMore;
        this.ivMystery = ivMystery;
        this.ivMysteryHead = ivMysteryHead;
        this.ivMysteryMore = ivMysteryMore;
        this.ivMysteryShadow = ivMysteryShadow;
        this.ivMysteryStatus = ivMysteryStatus;
        this.ivReportMystery = ivReportMystery;
        this.ivSVipWings = ivSVipWings;
        this.ivSendMoment = ivSendMoment;
        this.liveIcon = liveIcon;
        this.llBottom = llBottom;
        this.llBottomBtn = llBottomBtn;
        this.llGoVideoChat = llGoVideoChat;
        this.llHeadDelete = llHeadDelete;
        this.llMysteryStatus = llMysteryStatus;
        this.llScrollContent = llScrollContent;
        this.llSendMessage = llSendMessage;
        this.posterBanner = posterBanner;
        this.profileVc = profileVc;
        this.sVipLevel = sVipLevel;
        this.statusBar = statusBar;
        this.svgaLove = svgaLove;
        this.tabLayout = tabLayout;
        this.tvLoveLevel = tvLoveLevel;
        this.tvMysteryDes = tvMysteryDes;
        this.tvMysteryName = tvMysteryName;
        this.tvMysteryStatus = tvMysteryStatus;
        this.tvName = tvName;
        this.tvPosterProgress = tvPosterProgress;
        this.viewpager = viewpager;
    }

    /**
     * Passes a null parent and no attachment through the two-argument overload. As with
     * LayoutInflater, the root's layout_ attributes are then not resolved against any parent,
     * which suits setContentView use.
     */
    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated view is added to root. When it is false, root only
     * supplies layout params, and the caller must add the view itself, as an adapter does with a
     * list item.
     */
    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both non-deprecated inflate overloads end here or in the next overload. The cast holds only
     * because the library maps this layout id to this binding type.
     */
    @Deprecated
    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUserDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558560, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form, with root fixed to null and attachToRoot to false.
     */
    @Deprecated
    @NonNull
    public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityUserDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558560, null, false, component);
    }

    /**
     * Wraps a view that was already inflated instead of creating one. The view must come from this
     * same layout, since the lookup uses the same id as inflate.
     */
    public static ActivityUserDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Note the argument order: component first, then the view, then the layout id, unlike
        // inflateInternal.
        return (ActivityUserDetailBinding) ViewDataBinding.bind(component, view, 2131558560);
    }
}
