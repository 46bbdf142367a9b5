/*
 * Holds typed references to the 39 views of one layout, plus two bindable variables: a click
 * listener and a LiveListEntity exposed as entity. A caller either inflates through a static
 * inflate overload or wraps an existing view with bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which reach ViewDataBinding with a
 * fixed layout id. Values flow in through the abstract setClick and setEntity, and the getters
 * return the protected fields they read.
 */
package com.jalmezo.chat.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.entity.LiveListEntity;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.RoomListLabelLayout;
import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.commonmodule.widget.VipDrawable;

public abstract class ItemLiveListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDislike;

  @NonNull
  public final CMProfilePhotoRelativeLayout cvMaxLevelUser;

  @NonNull
  public final FrameLayout flPartyMaxLevelUser;

  @NonNull
  public final FontIconView fontIconStatus;

  @NonNull
  public final LinearLayout gpsLocationLayout;

  @NonNull
  public final ImageView imgGpsLocation;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView imgNouser;

  /**
   * The item's CardView, kept as its own field; it is distinct from the _root view passed to the
   * superclass only if the caller passes different objects.
   */
  @NonNull
  public final CardView itemRoot;

  @NonNull
  public final ImageView ivBigHead;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivMultiBox;

  /**
   * Despite the iv prefix this is a RoomListLabelLayout, not an ImageView, so ImageView methods do
   * not apply.
   */
  @NonNull
  public final RoomListLabelLayout ivRightLabel;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTopGameType;

  @NonNull
  public final RawPagSmallImageView ivTopRankTag;

  /**
   * Typed as VipDrawable, a widget class from the common module, not an ImageView as its prefix
   * might suggest.
   */
  @NonNull
  public final VipDrawable ivVipLevel;

  @NonNull
  public final LinearLayout languageLayout;

  /**
   * A bare View with no subtype, so only View methods such as visibility and background are
   * available on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBetEnergy;

  @NonNull
  public final LinearLayout llLiveNum;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ImageView nationalFlagIv;

  @NonNull
  public final RawPagSmallImageView pagRedPacket;

  @NonNull
  public final RelativeLayout rlPkOrRank;

  /**
   * SVIPLevel widget; separate from ivVipLevel, which has a different type.
   */
  @NonNull
  public final SVIPLevel sVipLevel;

  @NonNull
  public final RawPagSmallImageView svgaStatus;

  @NonNull
  public final TextView textGpsLocation;

  @NonNull
  public final TextView textLanguage;

  @NonNull
  public final TextView tvDislike;

  @NonNull
  public final TextView tvEmptyHint;

  /**
   * Named like a text field but typed as RelativeLayout, so it is a container, not a TextView;
   * tvEmptyHint is the TextView.
   */
  @NonNull
  public final RelativeLayout tvEmptyList;

  @NonNull
  public final TextView tvLiveNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalBetEnergy;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final View vBottomTag;

  @NonNull
  public final View vDislikeBg;

  /**
   * Bindable listener; nothing in this class writes it, so getClick returns null until setClick's
   * implementation stores one.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Read back by getEntity; nothing in this class writes it, so only an implementation of
   * setEntity can change it.
   */
  @Bindable
  protected LiveListEntity mEntity;

  public ItemLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDislike, CMProfilePhotoRelativeLayout cvMaxLevelUser,
      FrameLayout flPartyMaxLevelUser, FontIconView fontIconStatus,
      LinearLayout gpsLocationLayout, ImageView imgGpsLocation, ImageView imgLanguage,
      ImageView imgNouser, CardView itemRoot, ImageView ivBigHead, ImageView ivDislike,
      ImageView ivMultiBox, RoomListLabelLayout ivRightLabel, ImageView ivStatus,
      ImageView ivTopGameType, RawPagSmallImageView ivTopRankTag, VipDrawable ivVipLevel,
      LinearLayout languageLayout, View line, LinearLayout llBetEnergy, LinearLayout llLiveNum,
      LinearLayout llStatus, ImageView nationalFlagIv, RawPagSmallImageView pagRedPacket,
      RelativeLayout rlPkOrRank, SVIPLevel sVipLevel, RawPagSmallImageView svgaStatus,
      TextView textGpsLocation, TextView textLanguage, TextView tvDislike, TextView tvEmptyHint,
      RelativeLayout tvEmptyList, TextView tvLiveNum, TextView tvStatus, TextView tvTitle,
      TextView tvTotalBetEnergy, TextView tvUserLevel, View vBottomTag, View vDislikeBg) {
    // Superclass call first, as Java requires; the three leading arguments go to ViewDataBinding
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Each of the 39 final fields is set once from the argument of the same name. With nine
    // ImageView, nine TextView and five LinearLayout parameters, a caller passing views out of
    // order would compile but bind fields to the wrong views.
    this.clDislike = clDislike;
    this.cvMaxLevelUser = cvMaxLevelUser;
    this.flPartyMaxLevelUser = flPartyMaxLevelUser;
    this.fontIconStatus = fontIconStatus;
    this.gpsLocationLayout = gpsLocationLayout;
    this.imgGpsLocation = imgGpsLocation;
    this.imgLanguage = imgLanguage;
    this.imgNouser = imgNouser;
    this.itemRoot = itemRoot;
    this.ivBigHead = ivBigHead;
    this.ivDislike = ivDislike;
    this.ivMultiBox = ivMultiBox;
    this.ivRightLabel = ivRightLabel;
    this.ivStatus = ivStatus;
    this.ivTopGameType = ivTopGameType;
    this.ivTopRankTag = ivTopRankTag;
    this.ivVipLevel = ivVipLevel;
    this.languageLayout = languageLayout;
    this.line = line;
    this.llBetEnergy = llBetEnergy;
    this.llLiveNum = llLiveNum;
    this.llStatus = llStatus;
    this.nationalFlagIv = nationalFlagIv;
    this.pagRedPacket = pagRedPacket;
    this.rlPkOrRank = rlPkOrRank;
    this.sVipLevel = sVipLevel;
    this.svgaStatus = svgaStatus;
    this.textGpsLocation = textGpsLocation;
    this.textLanguage = textLanguage;
    this.tvDislike = tvDislike;
    this.tvEmptyHint = tvEmptyHint;
    this.tvEmptyList = tvEmptyList;
    this.tvLiveNum = tvLiveNum;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTotalBetEnergy = tvTotalBetEnergy;
    this.tvUserLevel = tvUserLevel;
    this.vBottomTag = vBottomTag;
    this.vDislikeBg = vDislikeBg;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Abstract setter for the entity; null is allowed by the annotation.
   */
  public abstract void setEntity(@Nullable LiveListEntity entity);

  @Nullable
  public LiveListEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view receives no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as the other deprecated inflate overload and bind; all three must stay equal
    // or they would address different layouts.
    return ViewDataBinding.<ItemLiveListBinding>inflateInternal(inflater, 2131559220, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveListBinding>inflateInternal(inflater, 2131559220, null, false, component);
  }

  public static ItemLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding to this type, so view is expected to be the root of a layout inflated
    // from that same id.
    return (ItemLiveListBinding)bind(component, view, 2131559220);
  }
}
