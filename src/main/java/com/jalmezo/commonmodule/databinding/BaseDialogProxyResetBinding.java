/*
 * Abstract binding for a dialog that shows an EventProxyReset; it exposes the ShapeBgView and the
 * bindable event, which subclasses apply through setEventProxyReset.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.eventbus.EventProxyReset;
import com.jalmezo.commonmodule.widget.ShapeBgView;

public abstract class BaseDialogProxyResetBinding extends ViewDataBinding {
  /**
   * Read during executeBindings to fill the dialog's text and visibility; it may be null, which is
   * treated as code 0 with no nickname.
   */
  @Bindable
  public EventProxyReset mEventProxyReset;

  @NonNull
  public final ShapeBgView shapeBg;

  public BaseDialogProxyResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeBgView shapeBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeBg = shapeBg;
  }

  public abstract void setEventProxyReset(@Nullable EventProxyReset eventProxyReset);
}
