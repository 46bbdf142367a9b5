package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogUserToolLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView toolPic;

  @NonNull
  public final com.jalmezo.commonmodule.widget.RawSvgaImageView toolSvg;

  protected ItemDialogUserToolLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView toolPic, com.jalmezo.commonmodule.widget.RawSvgaImageView toolSvg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolPic = toolPic;
    this.toolSvg = toolSvg;
  }

  @NonNull
  public static ItemDialogUserToolLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogUserToolLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDialogUserToolLayoutBinding)inflateInternal(inflater, R.layout.item_dialog_user_tool_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogUserToolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogUserToolLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemDialogUserToolLayoutBinding)inflateInternal(inflater, R.layout.item_dialog_user_tool_layout, null, false, component);
  }

  public static ItemDialogUserToolLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogUserToolLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogUserToolLayoutBinding)bind(component, view, R.layout.item_dialog_user_tool_layout);
  }
}
