package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInterestTagHeadVcBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTagPic;

  @NonNull
  public final android.widget.TextView tvTagName;

  protected ItemInterestTagHeadVcBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivTagPic, android.widget.TextView tvTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTagPic = ivTagPic;
    this.tvTagName = tvTagName;
  }

  @NonNull
  public static ItemInterestTagHeadVcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestTagHeadVcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemInterestTagHeadVcBinding)inflateInternal(inflater, R.layout.item_interest_tag_head_vc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterestTagHeadVcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestTagHeadVcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemInterestTagHeadVcBinding)inflateInternal(inflater, R.layout.item_interest_tag_head_vc, null, false, component);
  }

  public static ItemInterestTagHeadVcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterestTagHeadVcBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInterestTagHeadVcBinding)bind(component, view, R.layout.item_interest_tag_head_vc);
  }
}
