/*
 * Holds typed references to twenty views of one party seat layout: text views, image views, two
 * RawPagSmallImageView instances, a PartyVideoLayout, a PartyVideoAudienceLayout and several plain
 * Views. It also offers static factories that inflate that layout or bind to it. The constructor
 * assigns each field once from its arguments, which a concrete subclass supplies after looking the
 * views up. Every bind and inflate path reaches ViewDataBinding with one shared numeric layout id,
 * and the overloads without a component use DataBindingUtil's default.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.party.view.PartyVideoAudienceLayout;
import com.jalmezo.chat.party.view.PartyVideoLayout;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.StrokeTextViewCenter;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class LayoutPartyBlockMeSeatViewBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView countryIcon;
    @NonNull
    public final ImageView imgSofa;
    @NonNull
    public final ImageView ivHostRank;
    @NonNull
    public final ImageView ivLeavePic;
    @NonNull
    public final ImageView ivScoreStatus;
    @NonNull
    public final ImageView ivSoundStatus;
    @NonNull
    public final ImageView ivWatching;
    @NonNull
    public final LinearLayout llScoreContent;
    @NonNull
    public final RawPagSmallImageView pagLeave;
    @NonNull
    public final RawPagSmallImageView pagWave;
    @NonNull
    public final PartyVideoAudienceLayout partyVideoAudSeat;
    @NonNull
    public final PartyVideoLayout partyVideoSeat;
    @NonNull
    public final CMProfilePhotoRelativeLayout rlHead;
    /**
     * An inner ConstraintLayout, not the binding's root: getRoot() returns the view passed to the
     * constructor, which in the subclass is a LinearLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final StrokeTextViewCenter tvGameScore;
    @NonNull
    public final StrokeTextViewCenter tvGuestRank;
    @NonNull
    public final TextView tvUserName;
    /**
     * vBottomLine, vTopLine and videoContent are held as plain View, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View vBottomLine;
    @NonNull
    public final View vTopLine;
    @NonNull
    public final View videoContent;

    /**
     * Twenty views follow localFieldCount in a fixed order. Many share a type (six ImageViews,
     * three Views, two StrokeTextViewCenter, two RawPagSmallImageView), so a swapped argument
     * compiles and silently binds the wrong widget.
     */
    public LayoutPartyBlockMeSeatViewBinding(Object bindingComponent, View view, int localFieldCount, CircleImageView countryIcon, ImageView imgSofa, ImageView ivHostRank, ImageView ivLeavePic, ImageView ivScoreStatus, ImageView ivSoundStatus, ImageView ivWatching, LinearLayout llScoreContent, RawPagSmallImageView pagLeave, RawPagSmallImageView pagWave, PartyVideoAudienceLayout partyVideoAudSeat, PartyVideoLayout partyVideoSeat, CMProfilePhotoRelativeLayout rlHead, ConstraintLayout rootView, StrokeTextViewCenter tvGameScore, StrokeTextViewCenter tvGuestRank, TextView tvUserName, View vBottomLine, View vTopLine, View videoContent) {
        super(bindingComponent, view, localFieldCount);
        this.countryIcon = countryIcon;
        this.imgSofa = imgSofa;
        this.ivHostRank = ivHostRank;
        this.ivLeavePic = ivLeavePic;
        this.ivScoreStatus = ivScoreStatus;
        this.ivSoundStatus = ivSoundStatus;
        this.ivWatching = ivWatching;
        this.llScoreContent = llScoreContent;
        this.pagLeave = pagLeave;
        this.pagWave = pagWave;
        this.partyVideoAudSeat = partyVideoAudSeat;
        this.partyVideoSeat = partyVideoSeat;
        this.rlHead = rlHead;
        this.rootView = rootView;
        this.tvGameScore = tvGameScore;
        this.tvGuestRank = tvGuestRank;
        this.tvUserName = tvUserName;
        this.vBottomLine = vBottomLine;
        this.vTopLine = vTopLine;
        this.videoContent = videoContent;
    }

    public static LayoutPartyBlockMeSeatViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPartyBlockMeSeatViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPartyBlockMeSeatViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type, so the view passed in must come from the
        // layout with this id.
        return (LayoutPartyBlockMeSeatViewBinding) ViewDataBinding.bind(component, view, 2131559474);
    }

    @Deprecated
    @NonNull
    public static LayoutPartyBlockMeSeatViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (LayoutPartyBlockMeSeatViewBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559474, viewGroup, attachToParent, component);
    }

    @NonNull
    public static LayoutPartyBlockMeSeatViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPartyBlockMeSeatViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With a null parent and attach set to false, the root is created detached and must be
        // added by the caller.
        return (LayoutPartyBlockMeSeatViewBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559474, null, false, component);
    }
}
