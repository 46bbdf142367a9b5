package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWealthRankDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView toolPic;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawSvgaImageView toolSvg;

  @NonNull
  public final android.widget.ImageView userHead;

  protected ItemWealthRankDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView toolPic, com.jalmezo.commonmodule.widget.RawSvgaImageView toolSvg, android.widget.ImageView userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolPic = toolPic;
    this.toolSvg = toolSvg;
    this.userHead = userHead;
  }

  @NonNull
  public static ItemWealthRankDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWealthRankDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWealthRankDialogLayoutBinding)inflateInternal(inflater, R.layout.item_wealth_rank_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWealthRankDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWealthRankDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemWealthRankDialogLayoutBinding)inflateInternal(inflater, R.layout.item_wealth_rank_dialog_layout, null, false, component);
  }

  public static ItemWealthRankDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWealthRankDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWealthRankDialogLayoutBinding)bind(component, view, R.layout.item_wealth_rank_dialog_layout);
  }
}
