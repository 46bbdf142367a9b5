package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDialogCommBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dialogMsg;

  @NonNull
  public final android.widget.TextView dialogTitle;

  @NonNull
  public final android.widget.TextView negativeBtn;

  @NonNull
  public final android.widget.TextView positiveBtn;

  @NonNull
  public final android.widget.TextView singleBtn;

  @Bindable
  protected java.lang.Object mClick;

  protected ActivityDialogCommBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dialogMsg, android.widget.TextView dialogTitle, android.widget.TextView negativeBtn, android.widget.TextView positiveBtn, android.widget.TextView singleBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMsg = dialogMsg;
    this.dialogTitle = dialogTitle;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.singleBtn = singleBtn;
  }

  public abstract void setClick(@Nullable java.lang.Object click);

  @Nullable
  public java.lang.Object getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityDialogCommBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogCommBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDialogCommBinding)inflateInternal(inflater, R.layout.activity_dialog_comm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialogCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogCommBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityDialogCommBinding)inflateInternal(inflater, R.layout.activity_dialog_comm, null, false, component);
  }

  public static ActivityDialogCommBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialogCommBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDialogCommBinding)bind(component, view, R.layout.activity_dialog_comm);
  }
}
