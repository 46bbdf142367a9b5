package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserEvaluateTextContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContentEvaluate;

  protected ItemUserEvaluateTextContentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContentEvaluate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContentEvaluate = tvContentEvaluate;
  }

  @NonNull
  public static ItemUserEvaluateTextContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserEvaluateTextContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUserEvaluateTextContentBinding)inflateInternal(inflater, R.layout.item_user_evaluate_text_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserEvaluateTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserEvaluateTextContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemUserEvaluateTextContentBinding)inflateInternal(inflater, R.layout.item_user_evaluate_text_content, null, false, component);
  }

  public static ItemUserEvaluateTextContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserEvaluateTextContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserEvaluateTextContentBinding)bind(component, view, R.layout.item_user_evaluate_text_content);
  }
}
