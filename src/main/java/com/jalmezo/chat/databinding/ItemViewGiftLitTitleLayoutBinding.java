package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewGiftLitTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView progress;

  protected ItemViewGiftLitTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static ItemViewGiftLitTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewGiftLitTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewGiftLitTitleLayoutBinding)inflateInternal(inflater, R.layout.item_view_gift_lit_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewGiftLitTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewGiftLitTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemViewGiftLitTitleLayoutBinding)inflateInternal(inflater, R.layout.item_view_gift_lit_title_layout, null, false, component);
  }

  public static ItemViewGiftLitTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewGiftLitTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewGiftLitTitleLayoutBinding)bind(component, view, R.layout.item_view_gift_lit_title_layout);
  }
}
