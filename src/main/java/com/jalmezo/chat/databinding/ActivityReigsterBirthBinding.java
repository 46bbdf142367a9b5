/*
 * Declares the views and bindable values of a birthday registration screen. Besides plain views,
 * it holds a nested binding for an included layout in rightCommonIconView and five @Bindable
 * values. Getters read the protected fields directly, while the setters are abstract, so every
 * change goes through the generated subclass. The static inflate and bind overloads use
 * DataBindingUtil's default component when none is given and pass one fixed layout id to
 * ViewDataBinding.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.rtl.RTLImageView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;

public abstract class ActivityReigsterBirthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRegisterGift;

  @NonNull
  public final ImageView imgRegisterGold;

  @NonNull
  public final ImageView imgRightRegisterGift;

  @NonNull
  public final RTLImageView ivBack;

  @NonNull
  public final View llBirthdaySelect;

  /**
   * This is a binding for an included layout rather than a view; the included layout's own views
   * are reached through it.
   */
  @NonNull
  public final RegisterCommonRightFemaleIconBinding rightCommonIconView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RawPagSmallImageView svgaRegisterGift;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextView tvBirthdayHint;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEgBirthHint;

  @NonNull
  public final TextView tvRewardHint;

  @Bindable
  protected String mBirthDay;

  @Bindable
  protected boolean mConfirmEnable;

  /**
   * Boxed Integer, so it can hold null, which is its value before setDiamoldNum is called.
   */
  @Bindable
  protected Integer mDiamoldNum;

  @Bindable
  protected Integer mSex;

  @Bindable
  protected boolean mShowRightIcon;

  public ActivityReigsterBirthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgRegisterGift, ImageView imgRegisterGold,
      ImageView imgRightRegisterGift, RTLImageView ivBack, View llBirthdaySelect,
      RegisterCommonRightFemaleIconBinding rightCommonIconView, View statusBar,
      RawPagSmallImageView svgaRegisterGift, RelativeLayout titleView, TextView tvBirthdayHint,
      TextView tvConfirm, TextView tvEgBirthHint, TextView tvRewardHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRegisterGift = imgRegisterGift;
    this.imgRegisterGold = imgRegisterGold;
    this.imgRightRegisterGift = imgRightRegisterGift;
    this.ivBack = ivBack;
    this.llBirthdaySelect = llBirthdaySelect;
    this.rightCommonIconView = rightCommonIconView;
    this.statusBar = statusBar;
    this.svgaRegisterGift = svgaRegisterGift;
    this.titleView = titleView;
    this.tvBirthdayHint = tvBirthdayHint;
    this.tvConfirm = tvConfirm;
    this.tvEgBirthHint = tvEgBirthHint;
    this.tvRewardHint = tvRewardHint;
  }

  /**
   * Implemented by the generated subclass; getBirthDay returns mBirthDay directly, so it shows
   * only what the subclass stored there.
   */
  public abstract void setBirthDay(@Nullable String birthDay);

  @Nullable
  public String getBirthDay() {
    return mBirthDay;
  }

  public abstract void setConfirmEnable(boolean confirmEnable);

  /**
   * Returns false, the field's default, until setConfirmEnable runs.
   */
  public boolean getConfirmEnable() {
    return mConfirmEnable;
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
  public static ActivityReigsterBirthBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent, so the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReigsterBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReigsterBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as bind, so both paths yield this binding type for that layout.
    return ViewDataBinding.<ActivityReigsterBirthBinding>inflateInternal(inflater, 2131558541, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReigsterBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReigsterBirthBinding>inflateInternal(inflater, 2131558541, null, false, component);
  }

  public static ActivityReigsterBirthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReigsterBirthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (ActivityReigsterBirthBinding)bind(component, view, 2131558541);
  }
}
