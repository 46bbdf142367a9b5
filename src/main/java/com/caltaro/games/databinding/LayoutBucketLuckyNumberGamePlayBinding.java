package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBucketLuckyNumberGamePlayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnBetB;

  @NonNull
  public final android.widget.TextView btnBetE;

  @NonNull
  public final android.widget.TextView btnBetO;

  @NonNull
  public final android.widget.TextView btnBetS;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNumber;

  protected LayoutBucketLuckyNumberGamePlayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnBetB, android.widget.TextView btnBetE, android.widget.TextView btnBetO, android.widget.TextView btnBetS, androidx.recyclerview.widget.RecyclerView rvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBetB = btnBetB;
    this.btnBetE = btnBetE;
    this.btnBetO = btnBetO;
    this.btnBetS = btnBetS;
    this.rvNumber = rvNumber;
  }

  @NonNull
  public static LayoutBucketLuckyNumberGamePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketLuckyNumberGamePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBucketLuckyNumberGamePlayBinding)inflateInternal(inflater, R.layout.layout_bucket_lucky_number_game_play, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBucketLuckyNumberGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBucketLuckyNumberGamePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutBucketLuckyNumberGamePlayBinding)inflateInternal(inflater, R.layout.layout_bucket_lucky_number_game_play, null, false, component);
  }

  public static LayoutBucketLuckyNumberGamePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBucketLuckyNumberGamePlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBucketLuckyNumberGamePlayBinding)bind(component, view, R.layout.layout_bucket_lucky_number_game_play);
  }
}
