package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VideochatHeadInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFollow;

  @NonNull
  public final android.widget.TextView tvSupervise;

    @NonNull
  public final android.widget.TextView tvNickName;

  @NonNull
  public final android.widget.TextView tvCountry;

  @NonNull
  public final android.widget.ImageView ivCountryFlag;

  @NonNull
  public final android.view.View clHead;

protected VideochatHeadInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivFollow, android.widget.TextView tvSupervise, android.widget.TextView tvNickName, android.widget.TextView tvCountry, android.widget.ImageView ivCountryFlag, android.view.View clHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNickName = tvNickName;
    this.tvCountry = tvCountry;
    this.ivCountryFlag = ivCountryFlag;
    this.clHead = clHead;
    this.ivFollow = ivFollow;
    this.tvSupervise = tvSupervise;
  }

  @NonNull
  public static VideochatHeadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideochatHeadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideochatHeadInfoBinding)inflateInternal(inflater, R.layout.videochat_head_info, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatHeadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideochatHeadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (VideochatHeadInfoBinding)inflateInternal(inflater, R.layout.videochat_head_info, null, false, component);
  }

  public static VideochatHeadInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatHeadInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideochatHeadInfoBinding)bind(component, view, R.layout.videochat_head_info);
  }
}
