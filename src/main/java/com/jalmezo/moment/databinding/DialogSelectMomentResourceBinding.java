package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectMomentResourceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.view.View rootView;

  @Bindable
  protected android.view.View.OnClickListener mClick;

  @Bindable
  protected java.lang.Boolean mShowVideo;

  protected DialogSelectMomentResourceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llContent, android.view.View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rootView = rootView;
  }

  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setShowVideo(@Nullable java.lang.Boolean showVideo);

  @Nullable
  public java.lang.Boolean getShowVideo() {
    return mShowVideo;
  }

  @NonNull
  public static DialogSelectMomentResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMomentResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSelectMomentResourceBinding)inflateInternal(inflater, R.layout.dialog_select_moment_resource, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectMomentResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMomentResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogSelectMomentResourceBinding)inflateInternal(inflater, R.layout.dialog_select_moment_resource, null, false, component);
  }

  public static DialogSelectMomentResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectMomentResourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectMomentResourceBinding)bind(component, view, R.layout.dialog_select_moment_resource);
  }
}
