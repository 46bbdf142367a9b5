package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RoomTypeLabelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLabelFront;

  @NonNull
  public final android.view.View rootView;

  @NonNull
  public final android.widget.TextView tvLabelName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vLabelBg;

  protected RoomTypeLabelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLabelFront, android.view.View rootView, android.widget.TextView tvLabelName, androidx.constraintlayout.widget.ConstraintLayout vLabelBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabelFront = ivLabelFront;
    this.rootView = rootView;
    this.tvLabelName = tvLabelName;
    this.vLabelBg = vLabelBg;
  }

  @NonNull
  public static RoomTypeLabelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomTypeLabelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RoomTypeLabelLayoutBinding)inflateInternal(inflater, R.layout.room_type_label_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RoomTypeLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomTypeLabelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (RoomTypeLabelLayoutBinding)inflateInternal(inflater, R.layout.room_type_label_layout, null, false, component);
  }

  public static RoomTypeLabelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomTypeLabelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomTypeLabelLayoutBinding)bind(component, view, R.layout.room_type_label_layout);
  }
}
