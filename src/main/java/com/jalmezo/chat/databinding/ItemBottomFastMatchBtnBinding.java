/*
 * Base binding for a row of three FontIconView buttons inside a LinearLayout, each kept as a final
 * non-null field. It also holds a bindable click listener that one setter supplies for all three
 * buttons, so a single listener must tell them apart by the view it receives.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;

public abstract class ItemBottomFastMatchBtnBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView btnLeft;

  @NonNull
  public final FontIconView btnMiddle;

  @NonNull
  public final FontIconView btnRight;

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Takes the three buttons in left, middle, right order and then their container, already cast,
   * and only stores them.
   */
  public ItemBottomFastMatchBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontIconView btnLeft, FontIconView btnMiddle, FontIconView btnRight,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnMiddle = btnMiddle;
    this.btnRight = btnRight;
    this.rootLayout = rootLayout;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
