/*
 * Declares the views and bindable variables for another data-bound layout, plus inflate and bind
 * factories that all pass one shared layout id to ViewDataBinding. Views are assigned once by the
 * constructor. Variables live in protected fields that a generated subclass sets through the
 * abstract setters. The getters return whatever was last stored there. Which views react to each
 * variable is decided only by that subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.rtl.RTLImageView;
import com.jalmezo.commonmodule.widget.RawPagImageView;

public abstract class ActivityReigsterUploadAvatarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAddPoster;

  @NonNull
  public final ImageView imgRegisterGift;

  @NonNull
  public final ImageView imgRegisterGold;

  @NonNull
  public final ImageView imgRightRegisterGift;

  @NonNull
  public final RTLImageView ivBack;

  @NonNull
  public final ImageView ivChangePic;

  /**
   * Held as a binding type rather than a View, so its views are reached through that object's own
   * fields.
   */
  @NonNull
  public final RegisterCommonRightFemaleIconBinding rightCommonIconView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RawPagImageView svgaRegisterGift;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextView tvAvatarHint;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRewardHint;

  @NonNull
  public final TextView tvSkipHint;

  @NonNull
  public final TextView tvUpload;

  /**
   * The listener is stored like the other variables. Whether and where it is attached depends on
   * the subclass setter.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected boolean mConfirmEnabled;

  @Bindable
  protected String mCoverUrl;

  @Bindable
  protected Integer mDiamoldNum;

  /**
   * Boxed, so it can be null, unlike the two primitive boolean variables, which default to false.
   */
  @Bindable
  protected Integer mSex;

  @Bindable
  protected boolean mShowRightIcon;

  public ActivityReigsterUploadAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAddPoster, ImageView imgRegisterGift,
      ImageView imgRegisterGold, ImageView imgRightRegisterGift, RTLImageView ivBack,
      ImageView ivChangePic, RegisterCommonRightFemaleIconBinding rightCommonIconView,
      View statusBar, RawPagImageView svgaRegisterGift, RelativeLayout titleView,
      TextView tvAvatarHint, TextView tvConfirm, TextView tvRewardHint, TextView tvSkipHint,
      TextView tvUpload) {
    // The local field count is passed straight to ViewDataBinding, which uses it to size its
    // tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAddPoster = flAddPoster;
    this.imgRegisterGift = imgRegisterGift;
    this.imgRegisterGold = imgRegisterGold;
    this.imgRightRegisterGift = imgRightRegisterGift;
    this.ivBack = ivBack;
    this.ivChangePic = ivChangePic;
    this.rightCommonIconView = rightCommonIconView;
    this.statusBar = statusBar;
    this.svgaRegisterGift = svgaRegisterGift;
    this.titleView = titleView;
    this.tvAvatarHint = tvAvatarHint;
    this.tvConfirm = tvConfirm;
    this.tvRewardHint = tvRewardHint;
    this.tvSkipHint = tvSkipHint;
    this.tvUpload = tvUpload;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setConfirmEnabled(boolean confirmEnabled);

  public boolean getConfirmEnabled() {
    return mConfirmEnabled;
  }

  public abstract void setCoverUrl(@Nullable String coverUrl);

  @Nullable
  public String getCoverUrl() {
    return mCoverUrl;
  }

  public abstract void setDiamoldNum(@Nullable Integer diamoldNum);

  @Nullable
  public Integer getDiamoldNum() {
    return mDiamoldNum;
  }

  public abstract void setSex(@Nullable Integer sex);

  @Nullable
  public Integer getSex() {
    return mSex;
  }

  public abstract void setShowRightIcon(boolean showRightIcon);

  public boolean getShowRightIcon() {
    return mShowRightIcon;
  }

  @NonNull
  public static ActivityReigsterUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overloads fill in DataBindingUtil's default component before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReigsterUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReigsterUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing a parent lets layout params be resolved from it. attachToParent decides whether the
    // root is also added to it.
    return ViewDataBinding.<ActivityReigsterUploadAvatarBinding>inflateInternal(inflater, 2131558544, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReigsterUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached and layout params are left to the
    // caller.
    return ViewDataBinding.<ActivityReigsterUploadAvatarBinding>inflateInternal(inflater, 2131558544, null, false, component);
  }

  public static ActivityReigsterUploadAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReigsterUploadAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind returns a ViewDataBinding. This cast throws ClassCastException if the view
    // was inflated from a layout bound to another class.
    return (ActivityReigsterUploadAvatarBinding)bind(component, view, 2131558544);
  }
}
