package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTextPreviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View messageLineView;

  @NonNull
  public final android.view.View rootView;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTranslateContent;

  protected DialogTextPreviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View rootView, android.widget.TextView tvContent, android.widget.TextView tvTranslateContent, android.view.View messageLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageLineView = messageLineView;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTranslateContent = tvTranslateContent;
  }

  @NonNull
  public static DialogTextPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTextPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTextPreviewLayoutBinding)inflateInternal(inflater, R.layout.dialog_text_preview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTextPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTextPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogTextPreviewLayoutBinding)inflateInternal(inflater, R.layout.dialog_text_preview_layout, null, false, component);
  }

  public static DialogTextPreviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTextPreviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTextPreviewLayoutBinding)bind(component, view, R.layout.dialog_text_preview_layout);
  }
}
