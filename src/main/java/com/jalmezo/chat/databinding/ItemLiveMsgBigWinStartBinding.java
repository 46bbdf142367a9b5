/*
 * Declares the binding type for a big-win start message row, which holds a content TextView and
 * the ConstraintLayout that is the row itself. Its static factories inflate or wrap that layout
 * through ViewDataBinding. The overloads without a component use the default one from
 * DataBindingUtil.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveMsgBigWinStartBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ConstraintLayout root;

  /**
   * _root and root are separate parameters. _root goes to ViewDataBinding, and root is stored in
   * the public root field.
   */
  public ItemLiveMsgBigWinStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTv, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    // Assigns the ConstraintLayout parameter, not the _root View. In this class, root means that
    // field.
    this.root = root;
  }

  @NonNull
  public static ItemLiveMsgBigWinStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveMsgBigWinStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The same id is used by the other inflate path and by bind, so all three must change
    // together.
    return ViewDataBinding.<ItemLiveMsgBigWinStartBinding>inflateInternal(inflater, 2131559223, null, false, bindingComponent);
  }

  @NonNull
  public static ItemLiveMsgBigWinStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for the parent-aware overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveMsgBigWinStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemLiveMsgBigWinStartBinding>inflateInternal(inflater, 2131559223, root, attachToRoot, bindingComponent);
  }

  public static ItemLiveMsgBigWinStartBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveMsgBigWinStartBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the library's general result to this binding type.
    return (ItemLiveMsgBigWinStartBinding)bind(bindingComponent, view, 2131559223);
  }
}
