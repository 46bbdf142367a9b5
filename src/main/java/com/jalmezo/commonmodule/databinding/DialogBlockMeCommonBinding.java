/*
 * Holds typed handles to the views of the dialog_block_me_common layout and the static calls that
 * inflate or bind it. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.dialog_block_me_common, and fills a missing component from
 * DataBindingUtil.getDefaultComponent(). DialogBlockMeCommonBindingImpl supplies the views to the
 * constructor.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CMStrokeTextView;

public abstract class DialogBlockMeCommonBinding extends ViewDataBinding {

  @NonNull
  public final CMStrokeTextView tvDoubleCancel;

  @NonNull
  public final CMStrokeTextView tvDoubleConfirm;

  @NonNull
  public final CMStrokeTextView tvSingleConfirm;

  @NonNull
  public final TextView tvTitle;

  public DialogBlockMeCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CMStrokeTextView tvDoubleCancel, CMStrokeTextView tvDoubleConfirm,
      CMStrokeTextView tvSingleConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDoubleCancel = tvDoubleCancel;
    this.tvDoubleConfirm = tvDoubleConfirm;
    this.tvSingleConfirm = tvSingleConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBlockMeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument component overload, so the view is inflated with no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBlockMeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBlockMeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only shapes its
    // layout params.
    return ViewDataBinding.<DialogBlockMeCommonBinding>inflateInternal(inflater, R.layout.dialog_block_me_common, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBlockMeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBlockMeCommonBinding>inflateInternal(inflater, R.layout.dialog_block_me_common, null, false, component);
  }

  public static DialogBlockMeCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlockMeCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for a view inflated from dialog_block_me_common.
    return (DialogBlockMeCommonBinding)bind(component, view, R.layout.dialog_block_me_common);
  }
}
