package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LimitedGiftRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomBg;

  @NonNull
  public final android.widget.ImageView ivGetterUser;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout noRecordsLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sendBtnLayout;

  @NonNull
  public final android.widget.TextView tvSend;

  protected LimitedGiftRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout bottomBg, android.widget.ImageView ivGetterUser, androidx.constraintlayout.widget.ConstraintLayout noRecordsLayout, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView recyclerViewContainer, androidx.recyclerview.widget.RecyclerView recyclerViewLayout, androidx.constraintlayout.widget.ConstraintLayout sendBtnLayout, android.widget.TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBg = bottomBg;
    this.ivGetterUser = ivGetterUser;
    this.noRecordsLayout = noRecordsLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.recyclerViewLayout = recyclerViewLayout;
    this.sendBtnLayout = sendBtnLayout;
    this.tvSend = tvSend;
  }

  @NonNull
  public static LimitedGiftRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LimitedGiftRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LimitedGiftRecordLayoutBinding)inflateInternal(inflater, R.layout.limited_gift_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LimitedGiftRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LimitedGiftRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LimitedGiftRecordLayoutBinding)inflateInternal(inflater, R.layout.limited_gift_record_layout, null, false, component);
  }

  public static LimitedGiftRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LimitedGiftRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LimitedGiftRecordLayoutBinding)bind(component, view, R.layout.limited_gift_record_layout);
  }
}
