package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAlbumRechargeMonthBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnChange;

  @NonNull
  public final android.widget.TextView btnRechargeMonth;

  @NonNull
  public final android.widget.ImageView ivAgree;

  @NonNull
  public final android.widget.ImageView ivPaytmIcon;

  @NonNull
  public final android.widget.LinearLayout llAgreeContent;

  @NonNull
  public final android.widget.TextView tvAgreeContent;

  @NonNull
  public final android.widget.TextView tvPaytmTitle;

  protected ViewAlbumRechargeMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnChange, android.widget.TextView btnRechargeMonth, android.widget.ImageView ivAgree, android.widget.ImageView ivPaytmIcon, android.widget.LinearLayout llAgreeContent, android.widget.TextView tvAgreeContent, android.widget.TextView tvPaytmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnRechargeMonth = btnRechargeMonth;
    this.ivAgree = ivAgree;
    this.ivPaytmIcon = ivPaytmIcon;
    this.llAgreeContent = llAgreeContent;
    this.tvAgreeContent = tvAgreeContent;
    this.tvPaytmTitle = tvPaytmTitle;
  }

  @NonNull
  public static ViewAlbumRechargeMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlbumRechargeMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewAlbumRechargeMonthBinding)inflateInternal(inflater, R.layout.view_album_recharge_month, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlbumRechargeMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlbumRechargeMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewAlbumRechargeMonthBinding)inflateInternal(inflater, R.layout.view_album_recharge_month, null, false, component);
  }

  public static ViewAlbumRechargeMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlbumRechargeMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAlbumRechargeMonthBinding)bind(component, view, R.layout.view_album_recharge_month);
  }
}
