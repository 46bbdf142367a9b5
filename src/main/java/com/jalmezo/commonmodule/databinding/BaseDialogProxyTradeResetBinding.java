/*
 * Abstract binding for a dialog that shows an EventProxyReset with a title; it exposes the
 * ShapeBgView, the title TextView and the bindable event that subclasses apply through
 * setEventProxyReset.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.eventbus.EventProxyReset;
import com.jalmezo.commonmodule.widget.ShapeBgView;

public abstract class BaseDialogProxyTradeResetBinding extends ViewDataBinding {
  /**
   * May be null; executeBindings then treats the code as 0, which hides the code-524 line.
   */
  @Bindable
  public EventProxyReset mEventProxyReset;

  @NonNull
  public final ShapeBgView shapeBg;

  @NonNull
  public final TextView titleText;

  public BaseDialogProxyTradeResetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeBgView shapeBg, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeBg = shapeBg;
    this.titleText = titleText;
  }

  public abstract void setEventProxyReset(@Nullable EventProxyReset eventProxyReset);
}
