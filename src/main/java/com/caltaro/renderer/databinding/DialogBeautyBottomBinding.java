/*
 * Declares typed fields for the views of the dialog_beauty_bottom layout, along with the static
 * entry points that create a binding for it. The abstract class only stores views; a concrete
 * subclass finds them and passes them to the public constructor in a fixed parameter order. Every
 * inflate and bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id. When no component is given, DataBindingUtil's default component is filled
 * in.
 */
package com.caltaro.renderer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.renderer.R;
import com.jalmezo.commonmodule.rtl.RTLImageView;
import com.jalmezo.commonmodule.widget.CustomNavigationBar;
import com.warkiz.tickseekbar.TickSeekBar;

public abstract class DialogBeautyBottomBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: setting its visibility changes every view it references at once.
   */
  @NonNull
  public final Group groupMaster;

  @NonNull
  public final Group groupMinor;

  @NonNull
  public final RTLImageView ivBack;

  @NonNull
  public final ImageView ivBoxBg;

  @NonNull
  public final RTLImageView ivReset;

  @NonNull
  public final LinearLayout llytTab;

  @NonNull
  public final CustomNavigationBar navBar;

  @NonNull
  public final RecyclerView recyclerBeauty;

  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final RecyclerView recyclerShape;

  @NonNull
  public final HorizontalScrollView scrollTab;

  @NonNull
  public final TickSeekBar tickSeekBar;

  @NonNull
  public final TextView tvBeauty;

  @NonNull
  public final TextView tvBeautyShapeMaster;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvShape;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks;
   * DialogBeautyBottomBindingImpl passes 0.
   */
  public DialogBeautyBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupMaster, Group groupMinor, RTLImageView ivBack, ImageView ivBoxBg,
      RTLImageView ivReset, LinearLayout llytTab, CustomNavigationBar navBar,
      RecyclerView recyclerBeauty, RecyclerView recyclerFilter, RecyclerView recyclerShape,
      HorizontalScrollView scrollTab, TickSeekBar tickSeekBar, TextView tvBeauty,
      TextView tvBeautyShapeMaster, TextView tvFilter, TextView tvShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMaster = groupMaster;
    this.groupMinor = groupMinor;
    this.ivBack = ivBack;
    this.ivBoxBg = ivBoxBg;
    this.ivReset = ivReset;
    this.llytTab = llytTab;
    this.navBar = navBar;
    this.recyclerBeauty = recyclerBeauty;
    this.recyclerFilter = recyclerFilter;
    this.recyclerShape = recyclerShape;
    this.scrollTab = scrollTab;
    this.tickSeekBar = tickSeekBar;
    this.tvBeauty = tvBeauty;
    this.tvBeautyShapeMaster = tvBeautyShapeMaster;
    this.tvFilter = tvFilter;
    this.tvShape = tvShape;
  }

  @NonNull
  public static DialogBeautyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBeautyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached.
    return ViewDataBinding.<DialogBeautyBottomBinding>inflateInternal(inflater, R.layout.dialog_beauty_bottom, null, false, component);
  }

  @NonNull
  public static DialogBeautyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBeautyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the concrete binding class that matches this layout.
    return ViewDataBinding.<DialogBeautyBottomBinding>inflateInternal(inflater, R.layout.dialog_beauty_bottom, root, attachToRoot, component);
  }

  public static DialogBeautyBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBeautyBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed for any layout, so its result is cast to this class.
    return (DialogBeautyBottomBinding)bind(component, view, R.layout.dialog_beauty_bottom);
  }
}
