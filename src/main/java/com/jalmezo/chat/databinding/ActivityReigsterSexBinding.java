/*
 * Declares the view handles and bindable variables for one data-bound layout, plus static
 * factories that inflate that layout or bind an existing view tree. Every inflate and bind
 * overload passes the same layout id to ViewDataBinding, so the factories stay in step. Views are
 * fixed by the constructor. Variables are stored in protected fields that the generated subclass
 * writes through its setters and that the getters read back.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.rtl.RTLImageView;

public abstract class ActivityReigsterSexBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFemaleSelect;

  @NonNull
  public final FrameLayout flMaleSelect;

  @NonNull
  public final RTLImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout ryGenderSelect;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGenderHint;

  @NonNull
  public final TextView tvModifyHint;

  /**
   * The implementation's setter only stores this value and none of its views read it. The same
   * holds for mDiamoldNum and mShowRightIcon.
   */
  @Bindable
  protected String mBirthDay;

  /**
   * Drives tvConfirm in the implementation: the button is enabled at full opacity when true, and
   * disabled at 0.7 alpha when false.
   */
  @Bindable
  protected boolean mConfirmEnable;

  @Bindable
  protected Integer mDiamoldNum;

  /**
   * The implementation treats 0 as female, 1 as male and any other value as neither. Null unboxes
   * to 0, so it selects female.
   */
  @Bindable
  protected Integer mSexType;

  @Bindable
  protected boolean mShowRightIcon;

  public ActivityReigsterSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFemaleSelect, FrameLayout flMaleSelect, RTLImageView ivBack, View line,
      ConstraintLayout ryGenderSelect, View statusBar, RelativeLayout titleView,
      TextView tvConfirm, TextView tvGenderHint, TextView tvModifyHint) {
    // The implementation passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.flFemaleSelect = flFemaleSelect;
    this.flMaleSelect = flMaleSelect;
    this.ivBack = ivBack;
    this.line = line;
    this.ryGenderSelect = ryGenderSelect;
    this.statusBar = statusBar;
    this.titleView = titleView;
    this.tvConfirm = tvConfirm;
    this.tvGenderHint = tvGenderHint;
    this.tvModifyHint = tvModifyHint;
  }

  public abstract void setBirthDay(@Nullable String birthDay);

  @Nullable
  public String getBirthDay() {
    return mBirthDay;
  }

  public abstract void setConfirmEnable(boolean confirmEnable);

  public boolean getConfirmEnable() {
    return mConfirmEnable;
  }

  public abstract void setDiamoldNum(@Nullable Integer diamoldNum);

  @Nullable
  public Integer getDiamoldNum() {
    return mDiamoldNum;
  }

  public abstract void setSexType(@Nullable Integer sexType);

  @Nullable
  public Integer getSexType() {
    return mSexType;
  }

  public abstract void setShowRightIcon(boolean showRightIcon);

  public boolean getShowRightIcon() {
    return mShowRightIcon;
  }

  @NonNull
  public static ActivityReigsterSexBinding inflate(@NonNull LayoutInflater inflater) {
    // The two non-deprecated overloads supply DataBindingUtil's default component and forward to
    // the deprecated forms.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReigsterSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReigsterSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a null parent and attachToParent false, the returned root is detached, and the caller
    // must add it to a window or container.
    return ViewDataBinding.<ActivityReigsterSexBinding>inflateInternal(inflater, 2131558543, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReigsterSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReigsterSexBinding>inflateInternal(inflater, 2131558543, null, false, component);
  }

  public static ActivityReigsterSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReigsterSexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout maps to a different binding class.
    return (ActivityReigsterSexBinding)bind(component, view, 2131558543);
  }
}
