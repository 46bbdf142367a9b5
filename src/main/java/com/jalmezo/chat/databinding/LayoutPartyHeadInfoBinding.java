package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPartyHeadInfoBinding extends ViewDataBinding {
  protected LayoutPartyHeadInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPartyHeadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPartyHeadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPartyHeadInfoBinding)inflateInternal(inflater, R.layout.layout_party_head_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPartyHeadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPartyHeadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutPartyHeadInfoBinding)inflateInternal(inflater, R.layout.layout_party_head_info, null, false, component);
  }

  public static LayoutPartyHeadInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPartyHeadInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPartyHeadInfoBinding)bind(component, view, R.layout.layout_party_head_info);
  }
}
