package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLiveRewardBoxPendantBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fillBoxLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fillImgBox;

  @NonNull
  public final android.widget.ProgressBar fillProgressBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fillProgressBg;

  @NonNull
  public final android.widget.CheckBox fill_up_box_open_state;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout multiBoxLayout;

  @NonNull
  public final android.widget.ProgressBar multiProgressBar;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView pagBox;

  @NonNull
  public final android.view.View rootView;

  protected ViewLiveRewardBoxPendantBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout fillBoxLayout, androidx.constraintlayout.widget.ConstraintLayout fillImgBox, android.widget.ProgressBar fillProgressBar, androidx.constraintlayout.widget.ConstraintLayout fillProgressBg, android.widget.CheckBox fill_up_box_open_state, androidx.constraintlayout.widget.ConstraintLayout multiBoxLayout, android.widget.ProgressBar multiProgressBar, com.jalmezo.commonmodule.widget.RawPagSmallImageView pagBox, android.view.View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fillBoxLayout = fillBoxLayout;
    this.fillImgBox = fillImgBox;
    this.fillProgressBar = fillProgressBar;
    this.fillProgressBg = fillProgressBg;
    this.fill_up_box_open_state = fill_up_box_open_state;
    this.multiBoxLayout = multiBoxLayout;
    this.multiProgressBar = multiProgressBar;
    this.pagBox = pagBox;
    this.rootView = rootView;
  }

  @NonNull
  public static ViewLiveRewardBoxPendantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveRewardBoxPendantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewLiveRewardBoxPendantBinding)inflateInternal(inflater, R.layout.view_live_reward_box_pendant, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveRewardBoxPendantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveRewardBoxPendantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewLiveRewardBoxPendantBinding)inflateInternal(inflater, R.layout.view_live_reward_box_pendant, null, false, component);
  }

  public static ViewLiveRewardBoxPendantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveRewardBoxPendantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLiveRewardBoxPendantBinding)bind(component, view, R.layout.view_live_reward_box_pendant);
  }
}
