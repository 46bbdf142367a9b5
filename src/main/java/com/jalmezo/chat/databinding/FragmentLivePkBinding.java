/*
 * Base binding for a layout with a title TextView, a time row and a rule TextView, each kept as a
 * final non-null field. It also holds a bindable click listener, which callers supply through the
 * abstract setClickListener and which the implementation reads each time a click arrives.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLivePkBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView tvRule;

  @Bindable
  public View.OnClickListener mClickListener;

  public FragmentLivePkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout layoutTime, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.layoutTime = layoutTime;
    this.tvRule = tvRule;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
