package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBlockMeDiagramBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VideoLoadingView loading;

  @NonNull
  public final com.jalmezo.commonmodule.webview.BaseWebView webView;

  protected DialogBlockMeDiagramBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, com.jalmezo.commonmodule.widget.VideoLoadingView loading, com.jalmezo.commonmodule.webview.BaseWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.loading = loading;
    this.webView = webView;
  }

  @NonNull
  public static DialogBlockMeDiagramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockMeDiagramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogBlockMeDiagramBinding)inflateInternal(inflater, R.layout.dialog_block_me_diagram, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlockMeDiagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockMeDiagramBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogBlockMeDiagramBinding)inflateInternal(inflater, R.layout.dialog_block_me_diagram, null, false, component);
  }

  public static DialogBlockMeDiagramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlockMeDiagramBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBlockMeDiagramBinding)bind(component, view, R.layout.dialog_block_me_diagram);
  }
}
