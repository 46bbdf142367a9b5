/*
 * Declares the four clickable views and the makeup container of a bottom button row as final
 * fields, plus the click listener that every button shares. The setter is abstract; the Impl
 * subclass stores the listener in mClickListener and requests a rebind.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;

public abstract class ItemBottomPartyBtnBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView btnFirst;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final FontIconView btnThird;

  @NonNull
  public final FontIconView btnFourth;

  @NonNull
  public final LinearLayout llMakeup;

  @Bindable
  public View.OnClickListener mClickListener;

  public ItemBottomPartyBtnBinding(Object bindingComponent, View root, int localFieldCount,
      FontIconView btnFirst, TextView tvLabel, FontIconView btnThird, FontIconView btnFourth,
      LinearLayout llMakeup) {
    super(bindingComponent, root, localFieldCount);
    this.btnFirst = btnFirst;
    this.tvLabel = tvLabel;
    this.btnThird = btnThird;
    this.btnFourth = btnFourth;
    this.llMakeup = llMakeup;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
