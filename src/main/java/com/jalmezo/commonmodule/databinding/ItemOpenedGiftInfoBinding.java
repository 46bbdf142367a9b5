package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOpenedGiftInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView giftImage;

  @NonNull
  public final android.widget.TextView openedCountText;

  protected ItemOpenedGiftInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView giftImage, android.widget.TextView openedCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
    this.openedCountText = openedCountText;
  }

  @NonNull
  public static ItemOpenedGiftInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenedGiftInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOpenedGiftInfoBinding)inflateInternal(inflater, R.layout.item_opened_gift_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenedGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenedGiftInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemOpenedGiftInfoBinding)inflateInternal(inflater, R.layout.item_opened_gift_info, null, false, component);
  }

  public static ItemOpenedGiftInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenedGiftInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOpenedGiftInfoBinding)bind(component, view, R.layout.item_opened_gift_info);
  }
}
