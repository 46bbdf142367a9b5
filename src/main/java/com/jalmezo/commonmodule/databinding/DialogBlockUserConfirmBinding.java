/*
 * Declares the twelve typed view handles of the dialog_block_user_confirm layout, three of them
 * ConstraintLayout groups, and the static calls that inflate or bind it. The overloads without a
 * component add DataBindingUtil.getDefaultComponent() and forward; the deprecated ones call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_block_user_confirm.
 * DialogBlockUserConfirmBindingImpl casts the views from mapped slots and passes them in.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class DialogBlockUserConfirmBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnBlock;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clCall;

  @NonNull
  public final ConstraintLayout clNoView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBlockNoCall;

  @NonNull
  public final ImageView ivBlockNoView;

  @NonNull
  public final TextView tvBlockNoCallDesc;

  @NonNull
  public final TextView tvBlockNoViewDesc;

  @NonNull
  public final TextView tvSuffix;

  @NonNull
  public final TextView tvTitleBlock;

  @NonNull
  public final TextView tvUsername;

  /**
   * Parameters run alphabetically by field name, not by position in the layout, so the Impl must
   * pass its casts in exactly this order.
   */
  public DialogBlockUserConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBlock, TextView btnCancel, ConstraintLayout clCall,
      ConstraintLayout clNoView, ConstraintLayout clTitle, ImageView ivBlockNoCall,
      ImageView ivBlockNoView, TextView tvBlockNoCallDesc, TextView tvBlockNoViewDesc,
      TextView tvSuffix, TextView tvTitleBlock, TextView tvUsername) {
    // _localFieldCount is 0 from the Impl, since no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlock = btnBlock;
    this.btnCancel = btnCancel;
    this.clCall = clCall;
    this.clNoView = clNoView;
    this.clTitle = clTitle;
    this.ivBlockNoCall = ivBlockNoCall;
    this.ivBlockNoView = ivBlockNoView;
    this.tvBlockNoCallDesc = tvBlockNoCallDesc;
    this.tvBlockNoViewDesc = tvBlockNoViewDesc;
    this.tvSuffix = tvSuffix;
    this.tvTitleBlock = tvTitleBlock;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static DialogBlockUserConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBlockUserConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBlockUserConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for the root view's
    // layout params.
    return ViewDataBinding.<DialogBlockUserConfirmBinding>inflateInternal(inflater, R.layout.dialog_block_user_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBlockUserConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBlockUserConfirmBinding>inflateInternal(inflater, R.layout.dialog_block_user_confirm, null, false, component);
  }

  public static DialogBlockUserConfirmBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_block_user_confirm.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlockUserConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding found for that view to this type.
    return (DialogBlockUserConfirmBinding)bind(component, view, R.layout.dialog_block_user_confirm);
  }
}
