package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSvipMicFrameBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected DialogSvipMicFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogSvipMicFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSvipMicFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSvipMicFrameBinding)inflateInternal(inflater, R.layout.dialog_svip_mic_frame, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSvipMicFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSvipMicFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogSvipMicFrameBinding)inflateInternal(inflater, R.layout.dialog_svip_mic_frame, null, false, component);
  }

  public static DialogSvipMicFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSvipMicFrameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSvipMicFrameBinding)bind(component, view, R.layout.dialog_svip_mic_frame);
  }
}
