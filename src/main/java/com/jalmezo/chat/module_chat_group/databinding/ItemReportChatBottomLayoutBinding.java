package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReportChatBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvReport;

  protected ItemReportChatBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
  }

  @NonNull
  public static ItemReportChatBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportChatBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemReportChatBottomLayoutBinding)inflateInternal(inflater, R.layout.item_report_chat_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportChatBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportChatBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemReportChatBottomLayoutBinding)inflateInternal(inflater, R.layout.item_report_chat_bottom_layout, null, false, component);
  }

  public static ItemReportChatBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportChatBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportChatBottomLayoutBinding)bind(component, view, R.layout.item_report_chat_bottom_layout);
  }
}
