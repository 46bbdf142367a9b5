package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGroupDescriptionAmendBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etCreateGroupName;

  @NonNull
  public final com.jalmezo.commonmodule.widget.CommonTitleView titleView;

  @NonNull
  public final android.widget.TextView tvDescriptionLength;

  protected ActivityGroupDescriptionAmendBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etCreateGroupName, com.jalmezo.commonmodule.widget.CommonTitleView titleView, android.widget.TextView tvDescriptionLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCreateGroupName = etCreateGroupName;
    this.titleView = titleView;
    this.tvDescriptionLength = tvDescriptionLength;
  }

  @NonNull
  public static ActivityGroupDescriptionAmendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDescriptionAmendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGroupDescriptionAmendBinding)inflateInternal(inflater, R.layout.activity_group_description_amend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupDescriptionAmendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDescriptionAmendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityGroupDescriptionAmendBinding)inflateInternal(inflater, R.layout.activity_group_description_amend, null, false, component);
  }

  public static ActivityGroupDescriptionAmendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupDescriptionAmendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupDescriptionAmendBinding)bind(component, view, R.layout.activity_group_description_amend);
  }
}
