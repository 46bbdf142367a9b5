/*
 * Holds typed references to thirteen views of a sign-in dialog layout, among them a RecyclerView,
 * a RawPagImageView and a plain View. Static inflate and bind methods produce an instance.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), and every path sends
 * the same numeric id to ViewDataBinding. The constructor is the only place the final fields are
 * set, so a subclass must find every view before calling it.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.RawPagImageView;

public abstract class DialogSignInBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clManualSignSuccess;

  /**
   * clSignContent is typed as FrameLayout, not ConstraintLayout, so the view in its slot must be
   * that class.
   */
  @NonNull
  public final FrameLayout clSignContent;

  @NonNull
  public final ImageView ivRemindSwitch;

  @NonNull
  public final ImageView ivRewardPic;

  @NonNull
  public final ImageView ivTaskRewardBg;

  /**
   * Typed as the RawPagImageView widget, so only methods of that class apply to it.
   */
  @NonNull
  public final RawPagImageView pagFirstSetGuide;

  @NonNull
  public final ImageView picSignTop;

  /**
   * rootView is an ordinary child field. It is separate from the getRoot() accessor that
   * ViewDataBinding provides, so the two must not be confused.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSignIn;

  @NonNull
  public final TextView tvRewardNum;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTaskReminder;

  /**
   * Declared as a plain View, so only base View methods apply without a cast.
   */
  @NonNull
  public final View vBack;

  /**
   * Thirteen views are passed in the declared order. Several share ImageView or TextView, so a
   * swapped argument would compile and wire the wrong field.
   */
  public DialogSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clManualSignSuccess, FrameLayout clSignContent, ImageView ivRemindSwitch,
      ImageView ivRewardPic, ImageView ivTaskRewardBg, RawPagImageView pagFirstSetGuide,
      ImageView picSignTop, ConstraintLayout rootView, RecyclerView rvSignIn, TextView tvRewardNum,
      TextView tvSubmit, TextView tvTaskReminder, View vBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clManualSignSuccess = clManualSignSuccess;
    this.clSignContent = clSignContent;
    this.ivRemindSwitch = ivRemindSwitch;
    this.ivRewardPic = ivRewardPic;
    this.ivTaskRewardBg = ivTaskRewardBg;
    this.pagFirstSetGuide = pagFirstSetGuide;
    this.picSignTop = picSignTop;
    this.rootView = rootView;
    this.rvSignIn = rvSignIn;
    this.tvRewardNum = tvRewardNum;
    this.tvSubmit = tvSubmit;
    this.tvTaskReminder = tvTaskReminder;
    this.vBack = vBack;
  }

  /**
   * This works only on a view inflated from this layout, because the returned binding is cast to
   * this type.
   */
  public static DialogSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default component and delegates to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSignInBinding)bind(component, view, 2131558922);
  }

  @Deprecated
  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree joins root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<DialogSignInBinding>inflateInternal(inflater, 2131558922, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_* attributes are not applied, so a caller that
    // needs them must pass a root.
    return ViewDataBinding.<DialogSignInBinding>inflateInternal(inflater, 2131558922, null, false, component);
  }
}
