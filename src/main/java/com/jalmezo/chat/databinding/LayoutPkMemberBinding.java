package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPkMemberBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View VLeft;

  @NonNull
  public final android.view.View VRight;

  @NonNull
  public final android.widget.ImageView iv2PersonHost;

  @NonNull
  public final com.jalmezo.commonmodule.widget.roundview.CircleImageView iv2PersonOther;

  @NonNull
  public final android.widget.ImageView ivBgBlue;

  @NonNull
  public final android.widget.ImageView ivBgOrange;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBlue;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOrange;

  protected LayoutPkMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View VLeft, android.view.View VRight, android.widget.ImageView iv2PersonHost, com.jalmezo.commonmodule.widget.roundview.CircleImageView iv2PersonOther, android.widget.ImageView ivBgBlue, android.widget.ImageView ivBgOrange, androidx.recyclerview.widget.RecyclerView rvBlue, androidx.recyclerview.widget.RecyclerView rvOrange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VLeft = VLeft;
    this.VRight = VRight;
    this.iv2PersonHost = iv2PersonHost;
    this.iv2PersonOther = iv2PersonOther;
    this.ivBgBlue = ivBgBlue;
    this.ivBgOrange = ivBgOrange;
    this.rvBlue = rvBlue;
    this.rvOrange = rvOrange;
  }

  @NonNull
  public static LayoutPkMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPkMemberBinding)inflateInternal(inflater, R.layout.layout_pk_member, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPkMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutPkMemberBinding)inflateInternal(inflater, R.layout.layout_pk_member, null, false, component);
  }

  public static LayoutPkMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPkMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPkMemberBinding)bind(component, view, R.layout.layout_pk_member);
  }
}
