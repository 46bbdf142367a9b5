package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChametRankGiftBinding extends ViewDataBinding {
  protected ActivityChametRankGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChametRankGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChametRankGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChametRankGiftBinding)inflateInternal(inflater, R.layout.activity_chamet_rank_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChametRankGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChametRankGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityChametRankGiftBinding)inflateInternal(inflater, R.layout.activity_chamet_rank_gift, null, false, component);
  }

  public static ActivityChametRankGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChametRankGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChametRankGiftBinding)bind(component, view, R.layout.activity_chamet_rank_gift);
  }
}
