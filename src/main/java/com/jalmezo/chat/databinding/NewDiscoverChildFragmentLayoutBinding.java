package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout that exposes no views or variables; only the root is bound.
 */
public abstract class NewDiscoverChildFragmentLayoutBinding extends ViewDataBinding {
  public NewDiscoverChildFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
