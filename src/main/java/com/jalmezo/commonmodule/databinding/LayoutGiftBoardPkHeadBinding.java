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

public abstract class LayoutGiftBoardPkHeadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llLeft;

  @NonNull
  public final android.widget.LinearLayout llRight;

  @NonNull
  public final android.widget.TextView tvNameLeft;

  @NonNull
  public final android.widget.TextView tvNameLeftLong;

  @NonNull
  public final android.widget.TextView tvNameRight;

  @NonNull
  public final android.widget.TextView tvNameRightLong;

  @Bindable
  protected java.lang.Object mClick;

  @Bindable
  protected java.lang.Object mLeftPositionInfo;

  @Bindable
  protected java.lang.Object mRightPositionInfo;

  protected LayoutGiftBoardPkHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llLeft, android.widget.LinearLayout llRight, android.widget.TextView tvNameLeft, android.widget.TextView tvNameLeftLong, android.widget.TextView tvNameRight, android.widget.TextView tvNameRightLong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvNameLeft = tvNameLeft;
    this.tvNameLeftLong = tvNameLeftLong;
    this.tvNameRight = tvNameRight;
    this.tvNameRightLong = tvNameRightLong;
  }

  public abstract void setClick(@Nullable java.lang.Object click);

  @Nullable
  public java.lang.Object getClick() {
    return mClick;
  }

  public abstract void setLeftPositionInfo(@Nullable java.lang.Object leftPositionInfo);

  @Nullable
  public java.lang.Object getLeftPositionInfo() {
    return mLeftPositionInfo;
  }

  public abstract void setRightPositionInfo(@Nullable java.lang.Object rightPositionInfo);

  @Nullable
  public java.lang.Object getRightPositionInfo() {
    return mRightPositionInfo;
  }

  @NonNull
  public static LayoutGiftBoardPkHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftBoardPkHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutGiftBoardPkHeadBinding)inflateInternal(inflater, R.layout.layout_gift_board_pk_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftBoardPkHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftBoardPkHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutGiftBoardPkHeadBinding)inflateInternal(inflater, R.layout.layout_gift_board_pk_head, null, false, component);
  }

  public static LayoutGiftBoardPkHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftBoardPkHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGiftBoardPkHeadBinding)bind(component, view, R.layout.layout_gift_board_pk_head);
  }
}
