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

public abstract class ItemDialogHistoryRecordsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView giftImage;

  @Bindable
  protected java.lang.Object mEntity;

  protected ItemDialogHistoryRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView giftImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
  }

  public abstract void setEntity(@Nullable java.lang.Object entity);

  @Nullable
  public java.lang.Object getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemDialogHistoryRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogHistoryRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDialogHistoryRecordsBinding)inflateInternal(inflater, R.layout.item_dialog_history_records, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogHistoryRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogHistoryRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemDialogHistoryRecordsBinding)inflateInternal(inflater, R.layout.item_dialog_history_records, null, false, component);
  }

  public static ItemDialogHistoryRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogHistoryRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogHistoryRecordsBinding)bind(component, view, R.layout.item_dialog_history_records);
  }
}
