package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserEvaluateStarsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivStart;

  protected ItemUserEvaluateStarsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStart = ivStart;
  }

  @NonNull
  public static ItemUserEvaluateStarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserEvaluateStarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUserEvaluateStarsBinding)inflateInternal(inflater, R.layout.item_user_evaluate_stars, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserEvaluateStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserEvaluateStarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemUserEvaluateStarsBinding)inflateInternal(inflater, R.layout.item_user_evaluate_stars, null, false, component);
  }

  public static ItemUserEvaluateStarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserEvaluateStarsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserEvaluateStarsBinding)bind(component, view, R.layout.item_user_evaluate_stars);
  }
}
