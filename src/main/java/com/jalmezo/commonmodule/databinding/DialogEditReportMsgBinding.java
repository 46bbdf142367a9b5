package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditReportMsgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editReportContent;

  @NonNull
  public final android.widget.TextView negativeBtn;

  @NonNull
  public final android.widget.TextView positiveBtn;

  protected DialogEditReportMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editReportContent, android.widget.TextView negativeBtn, android.widget.TextView positiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editReportContent = editReportContent;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
  }

  @NonNull
  public static DialogEditReportMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditReportMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogEditReportMsgBinding)inflateInternal(inflater, R.layout.dialog_edit_report_msg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditReportMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditReportMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogEditReportMsgBinding)inflateInternal(inflater, R.layout.dialog_edit_report_msg, null, false, component);
  }

  public static DialogEditReportMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditReportMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditReportMsgBinding)bind(component, view, R.layout.dialog_edit_report_msg);
  }
}
