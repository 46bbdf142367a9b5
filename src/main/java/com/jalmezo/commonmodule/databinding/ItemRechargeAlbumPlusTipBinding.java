package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRechargeAlbumPlusTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final android.view.View vBottomLine;

  protected ItemRechargeAlbumPlusTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView text, android.view.View vBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.vBottomLine = vBottomLine;
  }

  @NonNull
  public static ItemRechargeAlbumPlusTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeAlbumPlusTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRechargeAlbumPlusTipBinding)inflateInternal(inflater, R.layout.item_recharge_album_plus_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeAlbumPlusTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeAlbumPlusTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemRechargeAlbumPlusTipBinding)inflateInternal(inflater, R.layout.item_recharge_album_plus_tip, null, false, component);
  }

  public static ItemRechargeAlbumPlusTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeAlbumPlusTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRechargeAlbumPlusTipBinding)bind(component, view, R.layout.item_recharge_album_plus_tip);
  }
}
