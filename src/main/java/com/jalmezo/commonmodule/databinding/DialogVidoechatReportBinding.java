package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVidoechatReportBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewReport;

  @NonNull
  public final android.widget.TextView tvReportRoomTitle;

  @NonNull
  public final android.widget.TextView tvReportUserName;

  protected DialogVidoechatReportBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerviewReport, android.widget.TextView tvReportRoomTitle, android.widget.TextView tvReportUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewReport = recyclerviewReport;
    this.tvReportRoomTitle = tvReportRoomTitle;
    this.tvReportUserName = tvReportUserName;
  }

  @NonNull
  public static DialogVidoechatReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVidoechatReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogVidoechatReportBinding)inflateInternal(inflater, R.layout.dialog_vidoechat_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVidoechatReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVidoechatReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogVidoechatReportBinding)inflateInternal(inflater, R.layout.dialog_vidoechat_report, null, false, component);
  }

  public static DialogVidoechatReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVidoechatReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVidoechatReportBinding)bind(component, view, R.layout.dialog_vidoechat_report);
  }
}
