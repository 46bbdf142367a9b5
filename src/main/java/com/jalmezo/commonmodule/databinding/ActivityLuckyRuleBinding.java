/*
 * Abstract binding for a layout whose root RelativeLayout contains a FrameLayout container; it
 * only exposes those two views and declares no bindable variables.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLuckyRuleBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final RelativeLayout rootLayout;

  public ActivityLuckyRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerFrame, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrame = containerFrame;
    this.rootLayout = rootLayout;
  }
}
