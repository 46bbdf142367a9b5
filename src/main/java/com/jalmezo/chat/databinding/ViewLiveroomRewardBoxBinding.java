package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLiveroomRewardBoxBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fillBoxLayout;

  @NonNull
  public final android.widget.ImageView fillImgBox;

  @NonNull
  public final android.widget.ProgressBar fillProgressBar;

  @NonNull
  public final android.widget.ImageView fillProgressBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout multiBoxLayout;

  @NonNull
  public final android.widget.ImageView imageView7;

  @NonNull
  public final android.widget.ProgressBar multiProgressBar;

  @NonNull
  public final android.widget.ImageView imageView9;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawPagSmallImageView pagBox;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  protected ViewLiveroomRewardBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout fillBoxLayout, android.widget.ImageView fillImgBox, android.widget.ProgressBar fillProgressBar, android.widget.ImageView fillProgressBg, androidx.constraintlayout.widget.ConstraintLayout multiBoxLayout, android.widget.ImageView imageView7, android.widget.ProgressBar multiProgressBar, android.widget.ImageView imageView9, com.jalmezo.commonmodule.widget.RawPagSmallImageView pagBox, androidx.constraintlayout.widget.ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fillBoxLayout = fillBoxLayout;
    this.fillImgBox = fillImgBox;
    this.fillProgressBar = fillProgressBar;
    this.fillProgressBg = fillProgressBg;
    this.multiBoxLayout = multiBoxLayout;
    this.imageView7 = imageView7;
    this.multiProgressBar = multiProgressBar;
    this.imageView9 = imageView9;
    this.pagBox = pagBox;
    this.rootView = rootView;
  }

  @NonNull
  public static ViewLiveroomRewardBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveroomRewardBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewLiveroomRewardBoxBinding)inflateInternal(inflater, R.layout.view_liveroom_reward_box, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveroomRewardBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveroomRewardBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewLiveroomRewardBoxBinding)inflateInternal(inflater, R.layout.view_liveroom_reward_box, null, false, component);
  }

  public static ViewLiveroomRewardBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveroomRewardBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLiveroomRewardBoxBinding)bind(component, view, R.layout.view_liveroom_reward_box);
  }
}
