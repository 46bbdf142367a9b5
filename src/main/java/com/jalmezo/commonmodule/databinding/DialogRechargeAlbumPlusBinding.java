package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRechargeAlbumPlusBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAlbumContent;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivSampleArrow;

  @NonNull
  public final android.widget.ImageView ivSamplePic;

  @NonNull
  public final android.widget.ImageView ivSamplePic1;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.view.View rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAlbumTip;

  @NonNull
  public final android.widget.TextView tvDetail;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vDetailBg;

  protected DialogRechargeAlbumPlusBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clAlbumContent, android.widget.ImageView ivArrow, android.widget.ImageView ivBg, android.widget.ImageView ivSampleArrow, android.widget.ImageView ivSamplePic, android.widget.ImageView ivSamplePic1, android.widget.LinearLayout llContent, android.view.View rootView, androidx.recyclerview.widget.RecyclerView rvAlbumTip, android.widget.TextView tvDetail, android.widget.TextView tvMoney, androidx.constraintlayout.widget.ConstraintLayout vDetailBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlbumContent = clAlbumContent;
    this.ivArrow = ivArrow;
    this.ivBg = ivBg;
    this.ivSampleArrow = ivSampleArrow;
    this.ivSamplePic = ivSamplePic;
    this.ivSamplePic1 = ivSamplePic1;
    this.llContent = llContent;
    this.rootView = rootView;
    this.rvAlbumTip = rvAlbumTip;
    this.tvDetail = tvDetail;
    this.tvMoney = tvMoney;
    this.vDetailBg = vDetailBg;
  }

  @NonNull
  public static DialogRechargeAlbumPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeAlbumPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRechargeAlbumPlusBinding)inflateInternal(inflater, R.layout.dialog_recharge_album_plus, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeAlbumPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeAlbumPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogRechargeAlbumPlusBinding)inflateInternal(inflater, R.layout.dialog_recharge_album_plus, null, false, component);
  }

  public static DialogRechargeAlbumPlusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeAlbumPlusBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRechargeAlbumPlusBinding)bind(component, view, R.layout.dialog_recharge_album_plus);
  }
}
