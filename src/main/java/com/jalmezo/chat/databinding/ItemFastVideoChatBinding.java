/*
 * Declares the views of a fast video chat item: a large surface window, loading and connection
 * layouts with their SVGA views and texts, match controls, and an included
 * VideoLayoutFamaleBoxBinding. Every field is final and is set once in the constructor, after the
 * parent receives the binding component, root and local field count. The subclass supplies the
 * instances; this type only stores them.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;
import com.jalmezo.videochat.databinding.VideoLayoutFamaleBoxBinding;

public abstract class ItemFastVideoChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bigSurfaceWindow;

  @NonNull
  public final LinearLayout btnFenestrule;

  @NonNull
  public final TextView btnMatchFail;

  @NonNull
  public final FontIconView closeIcon;

  @NonNull
  public final ConstraintLayout connectionLayout;

  @NonNull
  public final ImageView image;

  /**
   * This is a nested binding, not a view. The subclass registers it as a contained binding, so its
   * pending state and bindings follow this one.
   */
  @NonNull
  public final VideoLayoutFamaleBoxBinding videoLayoutBox;

  @NonNull
  public final ConstraintLayout loadLayout;

  @NonNull
  public final TextView loadText;

  @NonNull
  public final RawSvgaImageView loadViewSvg;

  @NonNull
  public final RawSvgaImageView loadingSvg;

  @NonNull
  public final TextView slideMatchNext;

  @NonNull
  public final RawSvgaImageView speedSvg;

  @NonNull
  public final View viewMantle;

  @NonNull
  public final TextView waitingNumberText;

  /**
   * The argument order must match the casts in the subclass constructor, because each argument is
   * assigned to the field of the same name.
   */
  public ItemFastVideoChatBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout bigSurfaceWindow, LinearLayout btnFenestrule, TextView btnMatchFail,
      FontIconView closeIcon, ConstraintLayout connectionLayout, ImageView image,
      VideoLayoutFamaleBoxBinding videoLayoutBox, ConstraintLayout loadLayout, TextView loadText,
      RawSvgaImageView loadViewSvg, RawSvgaImageView loadingSvg, TextView slideMatchNext,
      RawSvgaImageView speedSvg, View viewMantle, TextView waitingNumberText, FontIconView zoomTv) {
    super(bindingComponent, root, localFieldCount);
    this.bigSurfaceWindow = bigSurfaceWindow;
    this.btnFenestrule = btnFenestrule;
    this.btnMatchFail = btnMatchFail;
    this.closeIcon = closeIcon;
    this.connectionLayout = connectionLayout;
    this.image = image;
    this.videoLayoutBox = videoLayoutBox;
    this.loadLayout = loadLayout;
    this.loadText = loadText;
    this.loadViewSvg = loadViewSvg;
    this.loadingSvg = loadingSvg;
    this.slideMatchNext = slideMatchNext;
    this.speedSvg = speedSvg;
    this.viewMantle = viewMantle;
    this.waitingNumberText = waitingNumberText;
  }

}
