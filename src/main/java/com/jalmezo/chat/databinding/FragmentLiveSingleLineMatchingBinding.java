/*
 * Declares typed view fields and two bindable variables, a click listener and a Me user, for the
 * single-line matching layout, and leaves the setters to the concrete binding. Each inflate
 * overload funnels into inflateInternal with one layout resource id, and both bind overloads cast
 * the result of the library bind call to this type.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.entity.Me;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class FragmentLiveSingleLineMatchingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flLeftHeader;

  @NonNull
  public final RelativeLayout flRightHeader;

  @NonNull
  public final CircleImageView ivHeadOther;

  @NonNull
  public final TextView ivIcon;

  @NonNull
  public final ConstraintLayout layoutHeadGroup;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RawPagImageView svgviewMatch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPkStatus;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected Me mMe;

  /**
   * Stores the views that the concrete binding located; _localFieldCount goes straight through to
   * the library base.
   */
  public FragmentLiveSingleLineMatchingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flLeftHeader, RelativeLayout flRightHeader,
      CircleImageView ivHeadOther, TextView ivIcon, ConstraintLayout layoutHeadGroup,
      LinearLayout llContent, RawPagImageView svgviewMatch, TextView tvCancel, TextView tvPkStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLeftHeader = flLeftHeader;
    this.flRightHeader = flRightHeader;
    this.ivHeadOther = ivHeadOther;
    this.ivIcon = ivIcon;
    this.layoutHeadGroup = layoutHeadGroup;
    this.llContent = llContent;
    this.svgviewMatch = svgviewMatch;
    this.tvCancel = tvCancel;
    this.tvPkStatus = tvPkStatus;
  }

  /**
   * Abstract so the concrete binding can record the listener and flag a rebind. getClick just
   * returns the last value stored in mClick, which is null until one is set.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Same contract as setClick, for the user whose picture the concrete binding loads.
   */
  public abstract void setMe(@Nullable Me me);

  @Nullable
  public Me getMe() {
    return mMe;
  }

  @NonNull
  public static FragmentLiveSingleLineMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the two-argument form below inflates with a null parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveSingleLineMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveSingleLineMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveSingleLineMatchingBinding>inflateInternal(inflater, 2131559042, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveSingleLineMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveSingleLineMatchingBinding>inflateInternal(inflater, 2131559042, null, false, component);
  }

  public static FragmentLiveSingleLineMatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveSingleLineMatchingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the library returning a binding
    // for that layout id.
    return (FragmentLiveSingleLineMatchingBinding)bind(component, view, 2131559042);
  }
}
