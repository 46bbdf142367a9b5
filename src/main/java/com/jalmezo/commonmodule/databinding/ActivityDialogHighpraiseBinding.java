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

public abstract class ActivityDialogHighpraiseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnYes;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  protected ActivityDialogHighpraiseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView content, android.widget.TextView btnCancel, android.widget.TextView btnYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.content = content;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityDialogHighpraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogHighpraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDialogHighpraiseBinding)inflateInternal(inflater, R.layout.activity_dialog_highpraise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialogHighpraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogHighpraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityDialogHighpraiseBinding)inflateInternal(inflater, R.layout.activity_dialog_highpraise, null, false, component);
  }

  public static ActivityDialogHighpraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialogHighpraiseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDialogHighpraiseBinding)bind(component, view, R.layout.activity_dialog_highpraise);
  }
}
