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

public abstract class ActivityDialogFreeCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dialogMsg;

  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final com.jalmezo.commonmodule.databinding.LayoutFastMatchFreeBinding icFastMatch;

  @NonNull
  public final android.widget.ImageView ivCardIcon;

  @NonNull
  public final android.view.View rootView;

  @NonNull
  public final android.widget.TextView singleBtn;

  @NonNull
  public final android.widget.FrameLayout flBtn;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected ActivityDialogFreeCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dialogMsg, android.widget.FrameLayout flContent, com.jalmezo.commonmodule.databinding.LayoutFastMatchFreeBinding icFastMatch, android.widget.ImageView ivCardIcon, android.view.View rootView, android.widget.TextView singleBtn, android.widget.FrameLayout flBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBtn = flBtn;
    this.dialogMsg = dialogMsg;
    this.flContent = flContent;
    this.icFastMatch = icFastMatch;
    this.ivCardIcon = ivCardIcon;
    this.rootView = rootView;
    this.singleBtn = singleBtn;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityDialogFreeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogFreeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDialogFreeCardBinding)inflateInternal(inflater, R.layout.activity_dialog_free_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialogFreeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogFreeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityDialogFreeCardBinding)inflateInternal(inflater, R.layout.activity_dialog_free_card, null, false, component);
  }

  public static ActivityDialogFreeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialogFreeCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDialogFreeCardBinding)bind(component, view, R.layout.activity_dialog_free_card);
  }
}
