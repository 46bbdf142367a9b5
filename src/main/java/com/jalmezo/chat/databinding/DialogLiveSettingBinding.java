package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLiveSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View beauty;

  @NonNull
  public final android.view.View blockMsgMode;

  @NonNull
  public final android.view.View leaveZone;

  @NonNull
  public final android.view.View lineAdminMode;

  @NonNull
  public final android.view.View lineBeauty;

  @NonNull
  public final android.view.View lineLeaveZone;

  @NonNull
  public final android.view.View lineMicrophone;

  @NonNull
  public final android.view.View lineMirrorMode;

  @NonNull
  public final android.view.View lineSwitchCamera;

  @NonNull
  public final android.view.View lineTurnoffCamera;

  @NonNull
  public final android.widget.LinearLayout llAdminMode;

  @NonNull
  public final android.widget.LinearLayout llBlockMsgMode;

  @NonNull
  public final android.widget.LinearLayout llMicrophone;

  @NonNull
  public final android.widget.LinearLayout llMirrorMode;

  @NonNull
  public final android.widget.LinearLayout llSwitchCamera;

  @NonNull
  public final android.widget.LinearLayout llTurnOnCamera;

  @NonNull
  public final android.view.View mirrorMode;

  @NonNull
  public final android.view.View sticker;

  @NonNull
  public final android.view.View switchCamera;

  @NonNull
  public final android.view.View switchMicrophone;

  @NonNull
  public final android.view.View turnOnCamera;

  @NonNull
  public final android.widget.TextView tvAdminCount;

  protected DialogLiveSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View beauty, android.view.View blockMsgMode, android.view.View leaveZone, android.view.View lineAdminMode, android.view.View lineBeauty, android.view.View lineLeaveZone, android.view.View lineMicrophone, android.view.View lineMirrorMode, android.view.View lineSwitchCamera, android.view.View lineTurnoffCamera, android.widget.LinearLayout llAdminMode, android.widget.LinearLayout llBlockMsgMode, android.widget.LinearLayout llMicrophone, android.widget.LinearLayout llMirrorMode, android.widget.LinearLayout llSwitchCamera, android.widget.LinearLayout llTurnOnCamera, android.view.View mirrorMode, android.view.View sticker, android.view.View switchCamera, android.view.View switchMicrophone, android.view.View turnOnCamera, android.widget.TextView tvAdminCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beauty = beauty;
    this.blockMsgMode = blockMsgMode;
    this.leaveZone = leaveZone;
    this.lineAdminMode = lineAdminMode;
    this.lineBeauty = lineBeauty;
    this.lineLeaveZone = lineLeaveZone;
    this.lineMicrophone = lineMicrophone;
    this.lineMirrorMode = lineMirrorMode;
    this.lineSwitchCamera = lineSwitchCamera;
    this.lineTurnoffCamera = lineTurnoffCamera;
    this.llAdminMode = llAdminMode;
    this.llBlockMsgMode = llBlockMsgMode;
    this.llMicrophone = llMicrophone;
    this.llMirrorMode = llMirrorMode;
    this.llSwitchCamera = llSwitchCamera;
    this.llTurnOnCamera = llTurnOnCamera;
    this.mirrorMode = mirrorMode;
    this.sticker = sticker;
    this.switchCamera = switchCamera;
    this.switchMicrophone = switchMicrophone;
    this.turnOnCamera = turnOnCamera;
    this.tvAdminCount = tvAdminCount;
  }

  @NonNull
  public static DialogLiveSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLiveSettingBinding)inflateInternal(inflater, R.layout.dialog_live_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogLiveSettingBinding)inflateInternal(inflater, R.layout.dialog_live_setting, null, false, component);
  }

  public static DialogLiveSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveSettingBinding)bind(component, view, R.layout.dialog_live_setting);
  }
}
