/*
 * Holds typed references to the views of one layout, so callers reach each view as a field instead
 * of looking it up by id. The static inflate overloads build the view tree and its binding
 * together, while the bind overloads attach a binding to a view tree that already exists. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads that take one. Every path ends in ViewDataBinding's inflateInternal or bind
 * with the same integer constant. The constructor only stores what a concrete subclass hands it;
 * finding each view in the tree is left to that subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.chat.mine.UserDetailMomentView;
import com.jalmezo.commonmodule.databinding.ItemUserSexBinding;
import com.jalmezo.commonmodule.rtl.RTLImageView;
import com.jalmezo.commonmodule.widget.CMChangeAllTagLayout;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.ZoomScrollView;
import com.jalmezo.commonmodule.widget.labellayout.InterestTagImageLabelLayout;
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreHorizontalRecyclerView;
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;

/**
 * Abstract holder whose fields are final and set once in the constructor, so a binding instance
 * always points at the same views for its whole life; callers get a concrete instance through
 * inflate or bind, never by calling the constructor themselves.
 */
public abstract class FragmentUserDetailBinding extends ViewDataBinding {
    @NonNull
    public final CMChangeAllTagLayout aboutMeLabel;
    @NonNull
    public final ConstraintLayout clAlbum;
    @NonNull
    public final ConstraintLayout clFusionAboutMe;
    @NonNull
    public final ConstraintLayout clGroups;
    @NonNull
    public final ConstraintLayout clInterestTag;
    @NonNull
    public final ConstraintLayout clOneFamilyGroup;
    @NonNull
    public final ConstraintLayout clRemarks;
    @NonNull
    public final FrameLayout flGiftContent;
    @NonNull
    public final ImageView giftRankIvLayout;
    @NonNull
    public final ImageView imgFollow;
    @NonNull
    public final RoundedImageView imgGroupPic;
    @NonNull
    public final ImageView imgStatus;
    @NonNull
    public final ImageView imgVerified;
    @NonNull
    public final RTLImageView ivAlbumRank;
    @NonNull
    public final ImageView ivDiamondAssistant;
    @NonNull
    public final ImageView ivFamilyFlag;
    @NonNull
    public final RTLImageView ivGiftMore;
    @NonNull
    public final ImageView ivGroupsListGo;
    @NonNull
    public final RTLImageView ivGroupsListMore;
    @NonNull
    public final ImageView ivOfficialTag;
    @NonNull
    public final SVIPLevel ivSVip;
    @NonNull
    public final InterestTagImageLabelLayout labelInterestTag;
    @NonNull
    public final LinearLayout llGiftContent;
    @NonNull
    public final LinearLayout llGroupsListGo;
    /**
     * Despite the ll prefix this is a nested binding object for an included layout, not a
     * LinearLayout; reach its views through its own fields.
     */
    @NonNull
    public final ItemUserSexBinding llSexContent;
    @NonNull
    public final LinearLayout llStatus;
    @NonNull
    public final LinearLayout llUserTag;
    @NonNull
    public final LoadMoreHorizontalRecyclerView recyclerviewAlbum;
    @NonNull
    public final LoadMoreRecyclerView recyclerviewGroups;
    @NonNull
    public final CMProfilePhotoRelativeLayout rlHead;
    @NonNull
    public final RecyclerView rvGifts;
    @NonNull
    public final TextView tvAlbum;
    /**
     * Typed as ImageView even though the name starts with tv, so TextView methods such as setText
     * are not available on it.
     */
    @NonNull
    public final ImageView tvFusionAboutMeTitle;
    @NonNull
    public final TextView tvGiftTitle;
    @NonNull
    public final TextView tvGroupLocationName;
    @NonNull
    public final TextView tvGroupMember;
    @NonNull
    public final TextView tvGroupName;
    @NonNull
    public final TextView tvGroupsTitle;
    /**
     * Also an ImageView despite the tv prefix; treat it as an image, not as text.
     */
    @NonNull
    public final ImageView tvInterestTag;
    @NonNull
    public final TextView tvMessageBoard;
    @NonNull
    public final TextView tvRemarks;
    @NonNull
    public final TextView tvRemarksTitle;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvUserName;
    /**
     * A custom view from the chat module, while most other custom widgets here come from the
     * common module.
     */
    @NonNull
    public final UserDetailMomentView vUserDetailMoment;
    @NonNull
    public final VipDrawable vipdrawable;
    @NonNull
    public final ZoomScrollView zoomScrollView;

    /**
     * The parameter order is a contract with the subclass, which passes views positionally from
     * its lookup array; swapping two arguments of the same type, such as two TextViews, would
     * compile yet bind the wrong views.
     */
    public FragmentUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CMChangeAllTagLayout aboutMeLabel, ConstraintLayout clAlbum, ConstraintLayout clFusionAboutMe, ConstraintLayout clGroups, ConstraintLayout clInterestTag, ConstraintLayout clOneFamilyGroup, ConstraintLayout clRemarks, FrameLayout flGiftContent, ImageView giftRankIvLayout, ImageView imgFollow, RoundedImageView imgGroupPic, ImageView imgStatus, ImageView imgVerified, RTLImageView ivAlbumRank, ImageView ivDiamondAssistant, ImageView ivFamilyFlag, RTLImageView ivGiftMore, ImageView ivGroupsListGo, RTLImageView ivGroupsListMore, ImageView ivOfficialTag, SVIPLevel ivSVip, InterestTagImageLabelLayout labelInterestTag, LinearLayout llGiftContent, LinearLayout llGroupsListGo, ItemUserSexBinding llSexContent, LinearLayout llStatus, LinearLayout llUserTag, LoadMoreHorizontalRecyclerView recyclerviewAlbum, LoadMoreRecyclerView recyclerviewGroups, CMProfilePhotoRelativeLayout rlHead, RecyclerView rvGifts, TextView tvAlbum, ImageView tvFusionAboutMeTitle, TextView tvGiftTitle, TextView tvGroupLocationName, TextView tvGroupMember, TextView tvGroupName, TextView tvGroupsTitle, ImageView tvInterestTag, TextView tvMessageBoard, TextView tvRemarks, TextView tvRemarksTitle, TextView tvStatus, TextView tvUserName, UserDetailMomentView vUserDetailMoment, VipDrawable vipdrawable, ZoomScrollView zoomScrollView) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding listens
        // to, and must match what the subclass reports in onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutMeLabel = aboutMeLabel;
        this.clAlbum = clAlbum;
        this.clFusionAboutMe = clFusionAboutMe;
        this.clGroups = clGroups;
        this.clInterestTag = clInterestTag;
        this.clOneFamilyGroup = clOneFamilyGroup;
        this.clRemarks = clRemarks;
        this.flGiftContent = flGiftContent;
        this.giftRankIvLayout = giftRankIvLayout;
        this.imgFollow = imgFollow;
        this.imgGroupPic = imgGroupPic;
        this.imgStatus = imgStatus;
        this.imgVerified = imgVerified;
        this.ivAlbumRank = ivAlbumRank;
        this.ivDiamondAssistant = ivDiamondAssistant;
        this.ivFamilyFlag = ivFamilyFlag;
        this.ivGiftMore = ivGiftMore;
        this.ivGroupsListGo = ivGroupsListGo;
        this.ivGroupsListMore = ivGroupsListMore;
        this.ivOfficialTag = ivOfficialTag;
        this.ivSVip = ivSVip;
        this.labelInterestTag = labelInterestTag;
        this.llGiftContent = llGiftContent;
        this.llGroupsListGo = llGroupsListGo;
        this.llSexContent = llSexContent;
        this.llStatus = llStatus;
        this.llUserTag = llUserTag;
        this.recyclerviewAlbum = recyclerviewAlbum;
        this.recyclerviewGroups = recyclerviewGroups;
        this.rlHead = rlHead;
        this.rvGifts = rvGifts;
        this.tvAlbum = tvAlbum;
        this.tvFusionAboutMeTitle = tvFusionAboutMeTitle;
        this.tvGiftTitle = tvGiftTitle;
        this.tvGroupLocationName = tvGroupLocationName;
        this.tvGroupMember = tvGroupMember;
        this.tvGroupName = tvGroupName;
        this.tvGroupsTitle = tvGroupsTitle;
        this.tvInterestTag = tvInterestTag;
        this.tvMessageBoard = tvMessageBoard;
        this.tvRemarks = tvRemarks;
        this.tvRemarksTitle = tvRemarksTitle;
        this.tvStatus = tvStatus;
        this.tvUserName = tvUserName;
        this.vUserDetailMoment = vUserDetailMoment;
        this.vipdrawable = vipdrawable;
        this.zoomScrollView = zoomScrollView;
    }

    @NonNull
    public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form for the common case: same inflation as the four-argument overload, with
        // DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root carries no layout params from a
        // container until it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All four entry points pass the same constant; changing it in one overload but not the
        // others would make inflate and bind disagree about which layout they handle.
        return ViewDataBinding.<FragmentUserDetailBinding>inflateInternal(inflater, 2131559072, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixed to a null parent and attachToRoot false, which is why this overload needs no
        // ViewGroup argument.
        return ViewDataBinding.<FragmentUserDetailBinding>inflateInternal(inflater, 2131559072, null, false, component);
    }

    /**
     * Unlike inflate, this carries no NonNull on its return, so callers should not assume a
     * non-null result.
     */
    public static FragmentUserDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding's static bind is generic on its return type;
        // it forwards the component, the existing view and the same constant used by inflate.
        return (FragmentUserDetailBinding)bind(component, view, 2131559072);
    }
}
