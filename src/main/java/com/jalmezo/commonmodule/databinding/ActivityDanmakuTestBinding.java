package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDanmakuTestBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAutoStream;

  @NonNull
  public final android.widget.Button btnChangeRoom;

  @NonNull
  public final android.widget.Button btnSendSingle;

  @NonNull
  public final com.jalmezo.commonmodule.widget.danmaku.SvipDanmakuView danmakuView;

  protected ActivityDanmakuTestBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAutoStream, android.widget.Button btnChangeRoom, android.widget.Button btnSendSingle, com.jalmezo.commonmodule.widget.danmaku.SvipDanmakuView danmakuView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutoStream = btnAutoStream;
    this.btnChangeRoom = btnChangeRoom;
    this.btnSendSingle = btnSendSingle;
    this.danmakuView = danmakuView;
  }

  @NonNull
  public static ActivityDanmakuTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDanmakuTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDanmakuTestBinding)inflateInternal(inflater, R.layout.activity_danmaku_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDanmakuTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDanmakuTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityDanmakuTestBinding)inflateInternal(inflater, R.layout.activity_danmaku_test, null, false, component);
  }

  public static ActivityDanmakuTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDanmakuTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDanmakuTestBinding)bind(component, view, R.layout.activity_danmaku_test);
  }
}
