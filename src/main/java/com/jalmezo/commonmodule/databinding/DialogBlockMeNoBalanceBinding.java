/*
 * Exposes five typed view fields of the dialog_block_me_no_balance layout, plus static calls to
 * inflate or bind it. The short overloads add DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_block_me_no_balance. DialogBlockMeNoBalanceBindingImpl supplies the views.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CMStrokeTextView;

public abstract class DialogBlockMeNoBalanceBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivDivide;

  @NonNull
  public final CMStrokeTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CMStrokeTextView tvTopUp;

  /**
   * Fields are stored as given; the Impl passes 0 for _localFieldCount and views cast from the
   * mapped slots.
   */
  public DialogBlockMeNoBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDivide, CMStrokeTextView tvConfirm, TextView tvContent,
      TextView tvTitle, CMStrokeTextView tvTopUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDivide = ivDivide;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTopUp = tvTopUp;
  }

  @NonNull
  public static DialogBlockMeNoBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBlockMeNoBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as passed and only adds the default component before forwarding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBlockMeNoBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBlockMeNoBalanceBinding>inflateInternal(inflater, R.layout.dialog_block_me_no_balance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBlockMeNoBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false mean the root view is returned unattached and its layout
    // params are not taken from any parent.
    return ViewDataBinding.<DialogBlockMeNoBalanceBinding>inflateInternal(inflater, R.layout.dialog_block_me_no_balance, null, false, component);
  }

  public static DialogBlockMeNoBalanceBinding bind(@NonNull View view) {
    // Entry point for a view already inflated from dialog_block_me_no_balance.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlockMeNoBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBlockMeNoBalanceBinding)bind(component, view, R.layout.dialog_block_me_no_balance);
  }
}
