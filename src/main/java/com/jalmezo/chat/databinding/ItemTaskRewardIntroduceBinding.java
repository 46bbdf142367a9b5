package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTaskRewardIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRewardsPic;

  @NonNull
  public final android.widget.TextView tvRewardInfo;

  @NonNull
  public final android.widget.TextView tvRewardName;

  protected ItemTaskRewardIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivRewardsPic, android.widget.TextView tvRewardInfo, android.widget.TextView tvRewardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRewardsPic = ivRewardsPic;
    this.tvRewardInfo = tvRewardInfo;
    this.tvRewardName = tvRewardName;
  }

  @NonNull
  public static ItemTaskRewardIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskRewardIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTaskRewardIntroduceBinding)inflateInternal(inflater, R.layout.item_task_reward_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskRewardIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskRewardIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTaskRewardIntroduceBinding)inflateInternal(inflater, R.layout.item_task_reward_introduce, null, false, component);
  }

  public static ItemTaskRewardIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskRewardIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskRewardIntroduceBinding)bind(component, view, R.layout.item_task_reward_introduce);
  }
}
