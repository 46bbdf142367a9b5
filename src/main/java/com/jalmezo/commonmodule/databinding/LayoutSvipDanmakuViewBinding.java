package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSvipDanmakuViewBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.RotateAnimationImageView ivTranslate;

  @NonNull
  public final android.widget.TextView tvMessage;

  protected LayoutSvipDanmakuViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.RotateAnimationImageView ivTranslate, android.widget.TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTranslate = ivTranslate;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static LayoutSvipDanmakuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSvipDanmakuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutSvipDanmakuViewBinding)inflateInternal(inflater, R.layout.layout_svip_danmaku_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSvipDanmakuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSvipDanmakuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutSvipDanmakuViewBinding)inflateInternal(inflater, R.layout.layout_svip_danmaku_view, null, false, component);
  }

  public static LayoutSvipDanmakuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSvipDanmakuViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSvipDanmakuViewBinding)bind(component, view, R.layout.layout_svip_danmaku_view);
  }
}
