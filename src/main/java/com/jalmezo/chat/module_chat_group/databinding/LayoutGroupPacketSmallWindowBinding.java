/*
 * Abstract base for the small diamond packet window, holding the mask icon and the energy text;
 * the constructor parameter energyLayout is stored as energyText.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutGroupPacketSmallWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView diamondMaskIcon;

  @NonNull
  public final TextView energyText;

  public LayoutGroupPacketSmallWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView diamondMaskIcon, TextView energyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diamondMaskIcon = diamondMaskIcon;
    this.energyText = energyLayout;
  }
}
