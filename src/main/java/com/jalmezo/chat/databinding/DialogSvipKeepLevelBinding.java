package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSvipKeepLevelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bgBottom;

  @NonNull
  public final android.widget.TextView btnKeepStatus;

  @NonNull
  public final android.widget.ImageView ivTopDiamond;

  @NonNull
  public final android.widget.TextView tvMessage;

  protected DialogSvipKeepLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bgBottom, android.widget.TextView btnKeepStatus, android.widget.ImageView ivTopDiamond, android.widget.TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBottom = bgBottom;
    this.btnKeepStatus = btnKeepStatus;
    this.ivTopDiamond = ivTopDiamond;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogSvipKeepLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSvipKeepLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSvipKeepLevelBinding)inflateInternal(inflater, R.layout.dialog_svip_keep_level, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSvipKeepLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSvipKeepLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogSvipKeepLevelBinding)inflateInternal(inflater, R.layout.dialog_svip_keep_level, null, false, component);
  }

  public static DialogSvipKeepLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSvipKeepLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSvipKeepLevelBinding)bind(component, view, R.layout.dialog_svip_keep_level);
  }
}
