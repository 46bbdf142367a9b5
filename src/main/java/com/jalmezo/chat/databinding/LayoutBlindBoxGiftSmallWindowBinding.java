/*
 * Abstract data-binding holder for a small blind-box gift window, exposing its tag image, progress
 * text and close image as final fields that a subclass fills from the inflated view tree before
 * passing them up through the constructor.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBlindBoxGiftSmallWindowBinding extends ViewDataBinding {

  @NonNull public final ImageView ivBlindBoxTag;
  @NonNull public final TextView tvBlindBoxProgress;
  @NonNull public final ImageView vcClose;

  /**
   * The three views arrive already resolved; only the component, root and local field count go on
   * to ViewDataBinding.
   */
  public LayoutBlindBoxGiftSmallWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBlindBoxTag, TextView tvBlindBoxProgress, ImageView vcClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlindBoxTag = ivBlindBoxTag;
    this.tvBlindBoxProgress = tvBlindBoxProgress;
    this.vcClose = vcClose;
  }
}
