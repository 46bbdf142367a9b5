package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTaskRewardIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llRewardsContent;

  @NonNull
  public final android.widget.TextView tvOkBtn;

  protected DialogTaskRewardIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llRewardsContent, android.widget.TextView tvOkBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRewardsContent = llRewardsContent;
    this.tvOkBtn = tvOkBtn;
  }

  @NonNull
  public static DialogTaskRewardIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskRewardIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTaskRewardIntroduceBinding)inflateInternal(inflater, R.layout.dialog_task_reward_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskRewardIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskRewardIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogTaskRewardIntroduceBinding)inflateInternal(inflater, R.layout.dialog_task_reward_introduce, null, false, component);
  }

  public static DialogTaskRewardIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskRewardIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskRewardIntroduceBinding)bind(component, view, R.layout.dialog_task_reward_introduce);
  }
}
