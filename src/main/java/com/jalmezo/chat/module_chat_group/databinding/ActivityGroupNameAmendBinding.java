package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGroupNameAmendBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etCreateGroupName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CommonTitleView titleView;

  @NonNull
  public final android.widget.TextView tvDescriptionLength;

  protected ActivityGroupNameAmendBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etCreateGroupName, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.jalmezo.commonmodule.widget.CommonTitleView titleView, android.widget.TextView tvDescriptionLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCreateGroupName = etCreateGroupName;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.tvDescriptionLength = tvDescriptionLength;
  }

  @NonNull
  public static ActivityGroupNameAmendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupNameAmendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGroupNameAmendBinding)inflateInternal(inflater, R.layout.activity_group_name_amend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupNameAmendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupNameAmendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityGroupNameAmendBinding)inflateInternal(inflater, R.layout.activity_group_name_amend, null, false, component);
  }

  public static ActivityGroupNameAmendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupNameAmendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupNameAmendBinding)bind(component, view, R.layout.activity_group_name_amend);
  }
}
