package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFemaleTaskListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.LinearLayout llGotPoint;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvComplete;

  @NonNull
  public final android.widget.TextView tvCountLimit;

  @NonNull
  public final android.widget.TextView tvCountProgress;

  @NonNull
  public final android.widget.TextView tvGo;

  @NonNull
  public final android.widget.TextView tvGotPoint;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPoint;

  protected ItemFemaleTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.LinearLayout llGotPoint, android.widget.ProgressBar progressBar, android.widget.TextView tvComplete, android.widget.TextView tvCountLimit, android.widget.TextView tvCountProgress, android.widget.TextView tvGo, android.widget.TextView tvGotPoint, android.widget.TextView tvName, android.widget.TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.llGotPoint = llGotPoint;
    this.progressBar = progressBar;
    this.tvComplete = tvComplete;
    this.tvCountLimit = tvCountLimit;
    this.tvCountProgress = tvCountProgress;
    this.tvGo = tvGo;
    this.tvGotPoint = tvGotPoint;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
  }

  @NonNull
  public static ItemFemaleTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFemaleTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFemaleTaskListBinding)inflateInternal(inflater, R.layout.item_female_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFemaleTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFemaleTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemFemaleTaskListBinding)inflateInternal(inflater, R.layout.item_female_task_list, null, false, component);
  }

  public static ItemFemaleTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFemaleTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFemaleTaskListBinding)bind(component, view, R.layout.item_female_task_list);
  }
}
