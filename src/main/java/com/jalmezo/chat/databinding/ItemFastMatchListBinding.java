/*
 * Declares the fast-match list item: a circular user head image inside a FrameLayout root. The
 * static bind methods attach this binding type to a view that is already inflated, using either
 * the library's default component or one the caller supplies.
 */
package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class ItemFastMatchListBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final FrameLayout frameRoot;

  public ItemFastMatchListBinding(Object bindingComponent, View root, int localFieldCount,
      CircleImageView imgUserHead, FrameLayout frameRoot) {
    super(bindingComponent, root, localFieldCount);
    this.imgUserHead = imgUserHead;
    this.frameRoot = frameRoot;
  }

  @NonNull
  public static ItemFastMatchListBinding bind(@NonNull View view) {
    // Delegates to the two-argument form, passing DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFastMatchListBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of item_fast_match_list on this view and casts the result
    // to this type.
    return (ItemFastMatchListBinding)bind(component, view, R.layout.item_fast_match_list);
  }
}
