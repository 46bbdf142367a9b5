package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveSinglePkBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View layoutFriends;

  @NonNull
  public final android.view.View layoutRandom;

  @NonNull
  public final android.widget.TextView tvRandomPeopleNum;

  @Bindable
  protected java.lang.Object mClick;

  protected FragmentLiveSinglePkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View layoutFriends, android.view.View layoutRandom, android.widget.TextView tvRandomPeopleNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFriends = layoutFriends;
    this.layoutRandom = layoutRandom;
    this.tvRandomPeopleNum = tvRandomPeopleNum;
  }

  public abstract void setClick(@Nullable java.lang.Object click);

  @Nullable
  public java.lang.Object getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentLiveSinglePkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveSinglePkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLiveSinglePkBinding)inflateInternal(inflater, R.layout.fragment_live_single_pk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveSinglePkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveSinglePkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentLiveSinglePkBinding)inflateInternal(inflater, R.layout.fragment_live_single_pk, null, false, component);
  }

  public static FragmentLiveSinglePkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveSinglePkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveSinglePkBinding)bind(component, view, R.layout.fragment_live_single_pk);
  }
}
