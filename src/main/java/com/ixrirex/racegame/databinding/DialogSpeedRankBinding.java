/*
 * Defines the typed view handle for the speed-rank dialog layout. It holds final references to a
 * back FontIconView, a road picture, the RecyclerView that lists the ranking, the track-name text
 * and four plain Views. It declares no bindable variables, so the handle only exposes views. All
 * static inflate and bind overloads end in ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_speed_rank. The short forms supply DataBindingUtil's default component, and the
 * forms that take a component are deprecated.
 */
package com.ixrirex.racegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.ixrirex.racegame.R;

public abstract class DialogSpeedRankBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView ivBack;

  @NonNull
  public final ImageView ivRoadPic;

  @NonNull
  public final RecyclerView speedRankRecycle;

  @NonNull
  public final TextView tvTrackName;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Views arrive in this parameter order, taken by the subclass from its mapped array: for
   * example, ivBack comes from slot 1, ivRoadPic from slot 3 and speedRankRecycle from slot 8.
   */
  public DialogSpeedRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontIconView ivBack, ImageView ivRoadPic, RecyclerView speedRankRecycle, TextView tvTrackName,
      View view2, View view3, View view4, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRoadPic = ivRoadPic;
    this.speedRankRecycle = speedRankRecycle;
    this.tvTrackName = tvTrackName;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @NonNull
  public static DialogSpeedRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflated root take layout params from it even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSpeedRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpeedRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSpeedRankBinding>inflateInternal(inflater, R.layout.dialog_speed_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSpeedRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must place the detached root
    // view itself.
    return ViewDataBinding.<DialogSpeedRankBinding>inflateInternal(inflater, R.layout.dialog_speed_rank, null, false, component);
  }

  public static DialogSpeedRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpeedRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_speed_rank tree; if the binding found for it is of
    // another type, the cast throws ClassCastException.
    return (DialogSpeedRankBinding)bind(component, view, R.layout.dialog_speed_rank);
  }
}
