package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewLimitedGiftBinding extends ViewDataBinding {
  @NonNull
  public final org.libpag.PAGView pagImageView;

  protected ItemViewLimitedGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, org.libpag.PAGView pagImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagImageView = pagImageView;
  }

  @NonNull
  public static ItemViewLimitedGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewLimitedGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewLimitedGiftBinding)inflateInternal(inflater, R.layout.item_view_limited_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewLimitedGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewLimitedGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemViewLimitedGiftBinding)inflateInternal(inflater, R.layout.item_view_limited_gift, null, false, component);
  }

  public static ItemViewLimitedGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewLimitedGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewLimitedGiftBinding)bind(component, view, R.layout.item_view_limited_gift);
  }
}
