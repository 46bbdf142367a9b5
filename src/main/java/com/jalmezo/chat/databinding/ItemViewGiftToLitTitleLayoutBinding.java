package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewGiftToLitTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMic;

  @NonNull
  public final android.widget.TextView tvAMic;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView total;

  protected ItemViewGiftToLitTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivMic, android.widget.TextView tvAMic, androidx.appcompat.widget.AppCompatTextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMic = ivMic;
    this.tvAMic = tvAMic;
    this.total = total;
  }

  @NonNull
  public static ItemViewGiftToLitTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewGiftToLitTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewGiftToLitTitleLayoutBinding)inflateInternal(inflater, R.layout.item_view_gift_to_lit_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewGiftToLitTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewGiftToLitTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemViewGiftToLitTitleLayoutBinding)inflateInternal(inflater, R.layout.item_view_gift_to_lit_title_layout, null, false, component);
  }

  public static ItemViewGiftToLitTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewGiftToLitTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewGiftToLitTitleLayoutBinding)bind(component, view, R.layout.item_view_gift_to_lit_title_layout);
  }
}
