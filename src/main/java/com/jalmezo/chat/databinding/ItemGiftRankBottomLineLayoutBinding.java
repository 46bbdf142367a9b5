package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGiftRankBottomLineLayoutBinding extends ViewDataBinding {
  protected ItemGiftRankBottomLineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGiftRankBottomLineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftRankBottomLineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGiftRankBottomLineLayoutBinding)inflateInternal(inflater, R.layout.item_gift_rank_bottom_line_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftRankBottomLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftRankBottomLineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemGiftRankBottomLineLayoutBinding)inflateInternal(inflater, R.layout.item_gift_rank_bottom_line_layout, null, false, component);
  }

  public static ItemGiftRankBottomLineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftRankBottomLineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftRankBottomLineLayoutBinding)bind(component, view, R.layout.item_gift_rank_bottom_line_layout);
  }
}
