/*
 * Declares the typed fields of the live-room prepare layout, including four included layouts held
 * as their own bindings, plus two bindable variables: a no-face flag and a click listener. The
 * setters are abstract, so storing a value and refreshing the views is left to the concrete
 * subclass, while the getters here read the protected fields directly. Instances come from the
 * static inflate and bind methods, which resolve fragment_live_room_prepare with the default
 * component unless one is given.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.chat.R;
import com.jalmezo.commonmodule.widget.CustomStatusBar;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.check.ImageSwitchButton;

public abstract class FragmentLiveRoomPrepareBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView closeTv;

  /**
   * Included layouts such as this one are exposed as bindings rather than views, and their inner
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutPreparePartyVideoRoomSeatBinding container;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FontIconView coverStatus;

  @NonNull
  public final FrameLayout flCenterLayout;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LayoutPreparePartyVideoBlockmeRoomBinding includeBlockMeVideoLayout;

  @NonNull
  public final IncludePartyTypeLayoutBinding includePartyTypeLayout;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final ImageView ivVipInfo;

  @NonNull
  public final LayoutPreparePartyAudioRoomSeatBinding llSeat;

  @NonNull
  public final RelativeLayout rlCoverStatus;

  @NonNull
  public final RecyclerView rvRoomType;

  @NonNull
  public final ConstraintLayout startLayout;

  @NonNull
  public final CustomStatusBar statusBar;

  @NonNull
  public final ImageSwitchButton switchVipBtn;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final TextView tvVipInfo;

  @NonNull
  public final ConstraintLayout vipPrivateLayout;

  /**
   * Starts false like any Java boolean field, and getIsShowNoFaceView returns false until a setter
   * writes this field.
   */
  @Bindable
  protected boolean mIsShowNoFaceView;

  /**
   * Null until a listener is stored, so getClick may return null.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Adjacent parameters share types, for example the run of ImageViews, so a caller that swaps two
   * of them still compiles but wires the wrong views. The order must match the one the subclass
   * passes.
   */
  public FragmentLiveRoomPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clBg, ImageView closeTv,
      LayoutPreparePartyVideoRoomSeatBinding container, ImageView coverImage,
      FontIconView coverStatus, FrameLayout flCenterLayout, ImageView imgBg,
      LayoutPreparePartyVideoBlockmeRoomBinding includeBlockMeVideoLayout,
      IncludePartyTypeLayoutBinding includePartyTypeLayout, ImageView ivBeauty, ImageView ivMusic,
      ImageView ivStart, ImageView ivSticker, ImageView ivVipInfo,
      LayoutPreparePartyAudioRoomSeatBinding llSeat, RelativeLayout rlCoverStatus,
      RecyclerView rvRoomType, ConstraintLayout startLayout, CustomStatusBar statusBar,
      ImageSwitchButton switchVipBtn, AppCompatTextView tvStart, TextView tvVipInfo,
      ConstraintLayout vipPrivateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clBg = clBg;
    this.closeTv = closeTv;
    this.container = container;
    this.coverImage = coverImage;
    this.coverStatus = coverStatus;
    this.flCenterLayout = flCenterLayout;
    this.imgBg = imgBg;
    this.includeBlockMeVideoLayout = includeBlockMeVideoLayout;
    this.includePartyTypeLayout = includePartyTypeLayout;
    this.ivBeauty = ivBeauty;
    this.ivMusic = ivMusic;
    this.ivStart = ivStart;
    this.ivSticker = ivSticker;
    this.ivVipInfo = ivVipInfo;
    this.llSeat = llSeat;
    this.rlCoverStatus = rlCoverStatus;
    this.rvRoomType = rvRoomType;
    this.startLayout = startLayout;
    this.statusBar = statusBar;
    this.switchVipBtn = switchVipBtn;
    this.tvStart = tvStart;
    this.tvVipInfo = tvVipInfo;
    this.vipPrivateLayout = vipPrivateLayout;
  }

  /**
   * getIsShowNoFaceView reads mIsShowNoFaceView directly, so an implementation that does not write
   * that field leaves the getter returning the old value.
   */
  public abstract void setIsShowNoFaceView(boolean ShowNoFaceView);

  public boolean getIsShowNoFaceView() {
    return mIsShowNoFaceView;
  }

  /**
   * click may be null, and getClick hands back whatever was last stored in mClick.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component, so every inflate path
   * ends in inflateInternal with this layout id.
   */
  @NonNull
  public static FragmentLiveRoomPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveRoomPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed as Object and reaches inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveRoomPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRoomPrepareBinding>inflateInternal(inflater, R.layout.fragment_live_room_prepare, parent, attachToParent, component);
  }

  /**
   * Inflates detached with a null parent, so the caller must place the root itself.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveRoomPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRoomPrepareBinding>inflateInternal(inflater, R.layout.fragment_live_room_prepare, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_live_room_prepare, using the default component.
   */
  public static FragmentLiveRoomPrepareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the lookup for this layout id yields a FragmentLiveRoomPrepareBinding.
   */
  @Deprecated
  public static FragmentLiveRoomPrepareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveRoomPrepareBinding)bind(component, view, R.layout.fragment_live_room_prepare);
  }
}
