package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutGroupVoiceBtnBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View emptySeatView;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout headView;

  @NonNull
  public final android.view.View micOffView;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlHead;

  @NonNull
  public final android.widget.RelativeLayout rlMute;

  @NonNull
  public final com.jalmezo.videochat.EnterTheArenaApecialEffectsView soundLevelView;

  @NonNull
  public final com.jalmezo.chat.module_chat_group.page.weight.MyGroupSVGAImageView svgaWave;

  protected LayoutGroupVoiceBtnBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View emptySeatView, android.view.View emptyView, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout headView, android.view.View micOffView, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout rlHead, android.widget.RelativeLayout rlMute, com.jalmezo.videochat.EnterTheArenaApecialEffectsView soundLevelView, com.jalmezo.chat.module_chat_group.page.weight.MyGroupSVGAImageView svgaWave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptySeatView = emptySeatView;
    this.emptyView = emptyView;
    this.headView = headView;
    this.micOffView = micOffView;
    this.rlHead = rlHead;
    this.rlMute = rlMute;
    this.soundLevelView = soundLevelView;
    this.svgaWave = svgaWave;
  }

  @NonNull
  public static LayoutGroupVoiceBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupVoiceBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutGroupVoiceBtnBinding)inflateInternal(inflater, R.layout.layout_group_voice_btn, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGroupVoiceBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupVoiceBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutGroupVoiceBtnBinding)inflateInternal(inflater, R.layout.layout_group_voice_btn, null, false, component);
  }

  public static LayoutGroupVoiceBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGroupVoiceBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGroupVoiceBtnBinding)bind(component, view, R.layout.layout_group_voice_btn);
  }
}
