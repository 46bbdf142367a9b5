package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.RawSvgaImageView;

/**
 * The reward box of a woman's fast-match wait page: the box, its earnings, its progress bar, its
 * animation and its message. The generated subclass binds no views, so they are found by id.
 */
public abstract class VideoLayoutFamaleBoxBinding extends ViewDataBinding {
  @NonNull
  public final View boxView;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RawSvgaImageView animView;

  @NonNull
  public final TextView msgText;

  protected VideoLayoutFamaleBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxView = _root;
    this.valueText = _root.findViewById(R.id.value_text);
    this.progressBar = _root.findViewById(R.id.progress_bar);
    this.animView = _root.findViewById(R.id.anim_view);
    this.msgText = _root.findViewById(R.id.msg_text);
  }

  @NonNull
  public static VideoLayoutFamaleBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLayoutFamaleBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideoLayoutFamaleBoxBinding)inflateInternal(inflater, R.layout.video_layout_famale_box, root, attachToRoot, component);
  }

  @NonNull
  public static VideoLayoutFamaleBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLayoutFamaleBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (VideoLayoutFamaleBoxBinding)inflateInternal(inflater, R.layout.video_layout_famale_box, null, false, component);
  }

  public static VideoLayoutFamaleBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoLayoutFamaleBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoLayoutFamaleBoxBinding)bind(component, view, R.layout.video_layout_famale_box);
  }
}
