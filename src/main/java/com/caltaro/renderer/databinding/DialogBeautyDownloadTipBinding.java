/*
 * Gives typed access to the two text views of the dialog_beauty_download_tip layout, along with
 * the static ways to get a binding for it. Each inflate and bind overload passes the layout id to
 * ViewDataBinding. DataBindingUtil's default component is used unless a component is supplied. A
 * concrete subclass locates the views and hands them to the constructor, tvConfirm first.
 */
package com.caltaro.renderer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltaro.renderer.R;

public abstract class DialogBeautyDownloadTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip;

  public DialogBeautyDownloadTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvConfirm, TextView tvTip) {
    // super stores the component, root and observed-field count before the views are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogBeautyDownloadTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBeautyDownloadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached.
    return ViewDataBinding.<DialogBeautyDownloadTipBinding>inflateInternal(inflater, R.layout.dialog_beauty_download_tip, null, false, component);
  }

  @NonNull
  public static DialogBeautyDownloadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBeautyDownloadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the concrete class for this layout.
    return ViewDataBinding.<DialogBeautyDownloadTipBinding>inflateInternal(inflater, R.layout.dialog_beauty_download_tip, root, attachToRoot, component);
  }

  public static DialogBeautyDownloadTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBeautyDownloadTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed for any layout, so its result is cast here.
    return (DialogBeautyDownloadTipBinding)bind(component, view, R.layout.dialog_beauty_download_tip);
  }
}
