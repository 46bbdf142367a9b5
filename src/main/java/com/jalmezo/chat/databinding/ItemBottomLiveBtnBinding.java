/*
 * Base binding for a LinearLayout row holding three FontIconView icons and a TextView label, each
 * kept as a final non-null field. A bindable click listener is kept in mClickListener and set
 * through the abstract setClickListener. The constructor receives the views already resolved and
 * only stores them, so its parameter order must match the order in which callers pass them.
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

public abstract class ItemBottomLiveBtnBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView iconFirst;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final FontIconView iconSecond;

  @NonNull
  public final FontIconView iconThird;

  @NonNull
  public final LinearLayout layoutRoot;

  @Bindable
  public View.OnClickListener mClickListener;

  public ItemBottomLiveBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontIconView iconFirst, TextView tvLabel, FontIconView iconSecond, FontIconView iconThird,
      LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.tvLabel = tvLabel;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.layoutRoot = layoutRoot;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
