/*
 * Binds makeup_bottom_dialog, a ConstraintLayout holding a page indicator, an inner
 * ConstraintLayout, a RelativeLayout, a tick seek bar, a reset icon and a view pager. inflate
 * always inflates detached, attaches with addView only on request and passes the root to bind.
 * bind resolves all six children in a fixed order. It returns a complete binding or throws, naming
 * the first ID it could not find.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.dialog.beauty.MakeUpViewPagerIndicator;
import com.jalmezo.commonmodule.widget.viewpager.ControlScrollViewPager;
import com.warkiz.tickseekbar.TickSeekBar;


public final class MakeupBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MakeUpViewPagerIndicator indicator;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RelativeLayout shadowIv;

  @NonNull
  public final TickSeekBar tickSeekBar;

  @NonNull
  public final FontIconView tvReset;

  @NonNull
  public final ControlScrollViewPager viewPager;

  private MakeupBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MakeUpViewPagerIndicator indicator, @NonNull ConstraintLayout mainLayout,
      @NonNull RelativeLayout shadowIv, @NonNull TickSeekBar tickSeekBar,
      @NonNull FontIconView tvReset, @NonNull ControlScrollViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.mainLayout = mainLayout;
    this.shadowIv = shadowIv;
    this.tickSeekBar = tickSeekBar;
    this.tvReset = tvReset;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeupBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeupBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.makeup_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeupBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the view that failed. For example,
    // if tickSeekBar is absent, indicator, main_layout and shadowIv have already resolved and the
    // error reports tickSeekBar. Lookups search only below rootView, not rootView itself.
    missingId: {
      id = R.id.indicator;
      MakeUpViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.shadowIv;
      RelativeLayout shadowIv = ViewBindings.findChildViewById(rootView, id);
      if (shadowIv == null) {
        break missingId;
      }

      id = R.id.tickSeekBar;
      TickSeekBar tickSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (tickSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      FontIconView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ControlScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new MakeupBottomDialogBinding((ConstraintLayout) rootView, indicator, mainLayout,
          shadowIv, tickSeekBar, tvReset, viewPager);
    }
    // getResourceName returns the full package:id/name form, and that form is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
