package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DilaogFollowingFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View clEarliest;

  @NonNull
  public final android.view.View clIntimacy;

  @NonNull
  public final android.view.View clLatest;

  @NonNull
  public final android.widget.ImageView ivEarliestCurrent;

  @NonNull
  public final android.widget.ImageView ivIntimacyCurrent;

  @NonNull
  public final android.widget.ImageView ivLatestCurrent;

  protected DilaogFollowingFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View clEarliest, android.view.View clIntimacy, android.view.View clLatest, android.widget.ImageView ivEarliestCurrent, android.widget.ImageView ivIntimacyCurrent, android.widget.ImageView ivLatestCurrent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEarliest = clEarliest;
    this.clIntimacy = clIntimacy;
    this.clLatest = clLatest;
    this.ivEarliestCurrent = ivEarliestCurrent;
    this.ivIntimacyCurrent = ivIntimacyCurrent;
    this.ivLatestCurrent = ivLatestCurrent;
  }

  @NonNull
  public static DilaogFollowingFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilaogFollowingFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DilaogFollowingFilterBinding)inflateInternal(inflater, R.layout.dilaog_following_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DilaogFollowingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilaogFollowingFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DilaogFollowingFilterBinding)inflateInternal(inflater, R.layout.dilaog_following_filter, null, false, component);
  }

  public static DilaogFollowingFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DilaogFollowingFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DilaogFollowingFilterBinding)bind(component, view, R.layout.dilaog_following_filter);
  }
}
