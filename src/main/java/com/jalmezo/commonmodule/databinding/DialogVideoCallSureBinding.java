package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVideoCallSureBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View cancel;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout civUserPic;

  @NonNull
  public final android.widget.LinearLayout llVideoCallContent;

  @NonNull
  public final android.widget.TextView tvSureContent;

  protected DialogVideoCallSureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View cancel, com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout civUserPic, android.widget.LinearLayout llVideoCallContent, android.widget.TextView tvSureContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.civUserPic = civUserPic;
    this.llVideoCallContent = llVideoCallContent;
    this.tvSureContent = tvSureContent;
  }

  @NonNull
  public static DialogVideoCallSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoCallSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogVideoCallSureBinding)inflateInternal(inflater, R.layout.dialog_video_call_sure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoCallSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoCallSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogVideoCallSureBinding)inflateInternal(inflater, R.layout.dialog_video_call_sure, null, false, component);
  }

  public static DialogVideoCallSureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoCallSureBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVideoCallSureBinding)bind(component, view, R.layout.dialog_video_call_sure);
  }
}
