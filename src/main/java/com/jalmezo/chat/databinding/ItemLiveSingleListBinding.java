/*
 * Declares the views of a single live room list item and its one bindable value, a LiveListEntity,
 * together with the static inflate and bind entry points for layout resource 2131559236. The
 * constructor keeps each view passed in as a final field. A subclass supplies those views and
 * implements setEntity, while getEntity reads the stored value back. The shorter inflate and bind
 * overloads add DataBindingUtil's default component and forward to the deprecated overloads, which
 * call the shared ViewDataBinding routines for that resource.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.singleLive.view.ListItemVideoLayout;
import com.jalmezo.chat.entity.LiveListEntity;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.RoomListLabelLayout;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class ItemLiveSingleListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout gpsLocationLayout;

  @NonNull
  public final FontIconView iconHeartTopRight;

  @NonNull
  public final ImageView iconTopRight;

  @NonNull
  public final ImageView imgGpsLocation;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView imgNouser;

  @NonNull
  public final CardView itemRoot;

  @NonNull
  public final CircleImageView ivGameMode;

  @NonNull
  public final ImageView ivLineTag;

  @NonNull
  public final ImageView ivPkTag;

  @NonNull
  public final RoomListLabelLayout ivRightLabel;

  @NonNull
  public final ImageView ivStatusParty;

  @NonNull
  public final RawPagSmallImageView ivTopRankTag;

  @NonNull
  public final VipDrawable ivVipLevel;

  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final View line;

  @NonNull
  public final ListItemVideoLayout listitemVideoLayout;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTopRight;

  @NonNull
  public final ImageView nationalFlagIv;

  @NonNull
  public final RelativeLayout rlPkOrRank;

  @NonNull
  public final RawPagSmallImageView svgaStatus;

  @NonNull
  public final TextView textGpsLocation;

  @NonNull
  public final TextView textLanguage;

  @NonNull
  public final TextView tvEmptyHint;

  /**
   * Typed as a ConstraintLayout, not a TextView, so it is used as a container.
   */
  @NonNull
  public final ConstraintLayout tvEmptyList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTopRight;

  @Bindable
  protected LiveListEntity mEntity;

  /**
   * The views arrive already found in the inflated tree. _localFieldCount is forwarded to
   * ViewDataBinding; the subclass passes 0, so no observable fields are watched.
   */
  public ItemLiveSingleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout gpsLocationLayout, FontIconView iconHeartTopRight, ImageView iconTopRight,
      ImageView imgGpsLocation, ImageView imgLanguage, ImageView imgNouser, CardView itemRoot,
      CircleImageView ivGameMode, ImageView ivLineTag, ImageView ivPkTag,
      RoomListLabelLayout ivRightLabel, ImageView ivStatusParty,
      RawPagSmallImageView ivTopRankTag, VipDrawable ivVipLevel, ConstraintLayout languageLayout,
      View line, ListItemVideoLayout listitemVideoLayout, LinearLayout llStatus,
      LinearLayout llTopRight, ImageView nationalFlagIv, RelativeLayout rlPkOrRank,
      RawPagSmallImageView svgaStatus, TextView textGpsLocation, TextView textLanguage,
      TextView tvEmptyHint, ConstraintLayout tvEmptyList, TextView tvName, TextView tvStatus,
      TextView tvTopRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpsLocationLayout = gpsLocationLayout;
    this.iconHeartTopRight = iconHeartTopRight;
    this.iconTopRight = iconTopRight;
    this.imgGpsLocation = imgGpsLocation;
    this.imgLanguage = imgLanguage;
    this.imgNouser = imgNouser;
    this.itemRoot = itemRoot;
    this.ivGameMode = ivGameMode;
    this.ivLineTag = ivLineTag;
    this.ivPkTag = ivPkTag;
    this.ivRightLabel = ivRightLabel;
    this.ivStatusParty = ivStatusParty;
    this.ivTopRankTag = ivTopRankTag;
    this.ivVipLevel = ivVipLevel;
    this.languageLayout = languageLayout;
    this.line = line;
    this.listitemVideoLayout = listitemVideoLayout;
    this.llStatus = llStatus;
    this.llTopRight = llTopRight;
    this.nationalFlagIv = nationalFlagIv;
    this.rlPkOrRank = rlPkOrRank;
    this.svgaStatus = svgaStatus;
    this.textGpsLocation = textGpsLocation;
    this.textLanguage = textLanguage;
    this.tvEmptyHint = tvEmptyHint;
    this.tvEmptyList = tvEmptyList;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTopRight = tvTopRight;
  }

  /**
   * The subclass stores the entity, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setEntity(@Nullable LiveListEntity entity);

  @Nullable
  public LiveListEntity getEntity() {
    // Returns the stored value as it is, or null before any entity is set.
    return mEntity;
  }

  @NonNull
  public static ItemLiveSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveSingleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemLiveSingleListBinding>inflateInternal(inflater, 2131559236, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLiveSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated without container layout parameters.
    return ViewDataBinding.<ItemLiveSingleListBinding>inflateInternal(inflater, 2131559236, null, false, component);
  }

  public static ItemLiveSingleListBinding bind(@NonNull View view) {
    // Uses the default component and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveSingleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout 2131559236 and casts the result to this type.
    return (ItemLiveSingleListBinding)bind(component, view, 2131559236);
  }
}
