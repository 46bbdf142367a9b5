package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserEvaluateEarnBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView tvEarn;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ItemUserEvaluateEarnBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View line, android.widget.TextView tvEarn, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvEarn = tvEarn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemUserEvaluateEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserEvaluateEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUserEvaluateEarnBinding)inflateInternal(inflater, R.layout.item_user_evaluate_earn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserEvaluateEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserEvaluateEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemUserEvaluateEarnBinding)inflateInternal(inflater, R.layout.item_user_evaluate_earn, null, false, component);
  }

  public static ItemUserEvaluateEarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserEvaluateEarnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserEvaluateEarnBinding)bind(component, view, R.layout.item_user_evaluate_earn);
  }
}
