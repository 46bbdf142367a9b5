/*
 * Keeps typed references to the nine views of a contribution-rank row, a LinearLayout root among
 * them, and exposes bind and inflate entry points for that layout. The two-argument bind and the
 * four-argument inflate are the overloads that reach the library, and the shorter forms add the
 * default component. The concrete subclass sets each final field once in the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.commonmodule.widget.VipDrawable;

public abstract class ItemLiveContributionRankBinding extends ViewDataBinding {
  @NonNull
  public final CMProfilePhotoRelativeLayout ivInviteUserPic;

  @NonNull
  public final VipDrawable ivVipLevel;

  @NonNull
  public final LinearLayout llUserContent;

  @NonNull
  public final ImageView nationalFlagIv;

  /**
   * Root LinearLayout of the row. The subclass fills it from slot 0, the same view passed as
   * _root.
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
   * The order of the view parameters fixes which field each view lands in. tvName, tvNo and
   * tvWinEnergy are all TextView, so a swap between them would compile silently.
   */
  public ItemLiveContributionRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CMProfilePhotoRelativeLayout ivInviteUserPic, VipDrawable ivVipLevel,
      LinearLayout llUserContent, ImageView nationalFlagIv, LinearLayout rootView,
      SVIPLevel sVipLevel, TextView tvName, TextView tvNo, TextView tvWinEnergy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInviteUserPic = ivInviteUserPic;
    this.ivVipLevel = ivVipLevel;
    this.llUserContent = llUserContent;
    this.nationalFlagIv = nationalFlagIv;
    this.rootView = rootView;
    this.sVipLevel = sVipLevel;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvWinEnergy = tvWinEnergy;
  }

  /**
   * Relies on the default component, which can be null.
   */
  public static ItemLiveContributionRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveContributionRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type holds only for the layout id shared with the inflate overloads.
    return (ItemLiveContributionRankBinding)ViewDataBinding.bind(component, view, 2131559207);
  }

  @NonNull
  public static ItemLiveContributionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the row joins root; if false, root only shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveContributionRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveContributionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLiveContributionRankBinding)ViewDataBinding.inflateInternal(inflater, 2131559207, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLiveContributionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLiveContributionRankBinding)ViewDataBinding.inflateInternal(inflater, 2131559207, null, false, component);
  }
}
