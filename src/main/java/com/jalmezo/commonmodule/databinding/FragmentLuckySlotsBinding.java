package com.jalmezo.commonmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class FragmentLuckySlotsBinding extends ViewDataBinding {
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The stub's view exists only after it is inflated. Check isInflated() before using its
   * contents.
   */
  @NonNull
  public final ViewStubProxy viewStubLuckyView;

  public FragmentLuckySlotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy viewStubLuckyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewStubLuckyView = viewStubLuckyView;
  }
}
