package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBlockMeAudioConfigBinding extends ViewDataBinding {
  protected DialogBlockMeAudioConfigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBlockMeAudioConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockMeAudioConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogBlockMeAudioConfigBinding)inflateInternal(inflater, R.layout.dialog_block_me_audio_config, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlockMeAudioConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockMeAudioConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogBlockMeAudioConfigBinding)inflateInternal(inflater, R.layout.dialog_block_me_audio_config, null, false, component);
  }

  public static DialogBlockMeAudioConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlockMeAudioConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBlockMeAudioConfigBinding)bind(component, view, R.layout.dialog_block_me_audio_config);
  }
}
