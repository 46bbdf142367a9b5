/*
 * Abstract binding for a dialog layout with a message text and two buttons; it holds the three
 * TextViews and a bindable click listener that subclasses apply through setClickListener.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDialogSitwaitDisposeBinding extends ViewDataBinding {
  /**
   * Shared by both buttons; each click on either one is passed here with the clicked View, so the
   * listener tells the buttons apart by that argument.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  public ActivityDialogSitwaitDisposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogMsg, TextView leftButton, TextView rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMsg = dialogMsg;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
