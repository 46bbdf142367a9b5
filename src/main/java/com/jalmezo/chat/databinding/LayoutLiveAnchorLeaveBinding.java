/*
 * Declares the binding type for the anchor-leave layout and exposes its seven child views. These
 * are two ConstraintLayout containers, an image view, a RawPagSmallImageView, a LinearLayout
 * indicator, a text view and a ViewPager2. The inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given. They then hand off to ViewDataBinding
 * for layout_live_anchor_leave, which returns the concrete binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.nim.R;

public abstract class LayoutLiveAnchorLeaveBinding extends ViewDataBinding {
  /**
   * Filled from the view with ID cl_moment_wait.
   */
  @NonNull
  public final ConstraintLayout clMomentWait;

  /**
   * Filled from the view with ID cl_view, an ID that does not match this field's name.
   */
  @NonNull
  public final ConstraintLayout clNoMomentWait;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final RawPagSmallImageView leaveSvga;

  @NonNull
  public final LinearLayout momentIndicator;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final ViewPager2 viewPagerMomentResource;

  /**
   * Parameters come in alphabetical field order, which differs from the slot order used when the
   * views are mapped.
   */
  public LayoutLiveAnchorLeaveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMomentWait, ConstraintLayout clNoMomentWait,
      ImageView ivView, RawPagSmallImageView leaveSvga, LinearLayout momentIndicator,
      TextView tvLeave, ViewPager2 viewPagerMomentResource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMomentWait = clMomentWait;
    this.clNoMomentWait = clNoMomentWait;
    this.ivView = ivView;
    this.leaveSvga = leaveSvga;
    this.momentIndicator = momentIndicator;
    this.tvLeave = tvLeave;
    this.viewPagerMomentResource = viewPagerMomentResource;
  }

  @NonNull
  public static LayoutLiveAnchorLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveAnchorLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters to the inflated view, but the
    // view is not added to it.
    return ViewDataBinding.<LayoutLiveAnchorLeaveBinding>inflateInternal(inflater, R.layout.layout_live_anchor_leave, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveAnchorLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveAnchorLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view is inflated standalone and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutLiveAnchorLeaveBinding>inflateInternal(inflater, R.layout.layout_live_anchor_leave, null, false, component);
  }

  public static LayoutLiveAnchorLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveAnchorLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by this layout's ID and casts the result to this type.
    return (LayoutLiveAnchorLeaveBinding)bind(component, view, R.layout.layout_live_anchor_leave);
  }
}
