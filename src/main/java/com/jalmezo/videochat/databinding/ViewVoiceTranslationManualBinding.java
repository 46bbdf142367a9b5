package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewVoiceTranslationManualBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flEdit;

  @NonNull
  public final android.widget.ImageView ivCancel;

  @NonNull
  public final android.widget.ImageView ivTranslation;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final android.widget.TextView tvTranslateTip;

  protected ViewVoiceTranslationManualBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flEdit, android.widget.ImageView ivCancel, android.widget.ImageView ivTranslation, android.widget.TextView tvEdit, android.widget.TextView tvTranslateTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEdit = flEdit;
    this.ivCancel = ivCancel;
    this.ivTranslation = ivTranslation;
    this.tvEdit = tvEdit;
    this.tvTranslateTip = tvTranslateTip;
  }

  @NonNull
  public static ViewVoiceTranslationManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVoiceTranslationManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewVoiceTranslationManualBinding)inflateInternal(inflater, R.layout.view_voice_translation_manual, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVoiceTranslationManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVoiceTranslationManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewVoiceTranslationManualBinding)inflateInternal(inflater, R.layout.view_voice_translation_manual, null, false, component);
  }

  public static ViewVoiceTranslationManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVoiceTranslationManualBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewVoiceTranslationManualBinding)bind(component, view, R.layout.view_voice_translation_manual);
  }
}
