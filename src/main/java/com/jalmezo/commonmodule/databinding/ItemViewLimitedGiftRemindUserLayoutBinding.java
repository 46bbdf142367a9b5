package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewLimitedGiftRemindUserLayoutBinding extends ViewDataBinding {
  protected ItemViewLimitedGiftRemindUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemViewLimitedGiftRemindUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewLimitedGiftRemindUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewLimitedGiftRemindUserLayoutBinding)inflateInternal(inflater, R.layout.item_view_limited_gift_remind_user_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewLimitedGiftRemindUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewLimitedGiftRemindUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemViewLimitedGiftRemindUserLayoutBinding)inflateInternal(inflater, R.layout.item_view_limited_gift_remind_user_layout, null, false, component);
  }

  public static ItemViewLimitedGiftRemindUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewLimitedGiftRemindUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewLimitedGiftRemindUserLayoutBinding)bind(component, view, R.layout.item_view_limited_gift_remind_user_layout);
  }
}
