/*
 * Base binding for a result layout. It keeps final non-null references to a clickable FrameLayout,
 * an arrow image, a list, an SVGA progress view, an icon view and a result text. It also holds a
 * bindable click listener, which callers supply through the abstract setClickListener and which
 * the implementation reads at click time rather than copying onto a view.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;

public abstract class FragmentLiveRoompkResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RawSvgaImageView svgaProgress;

  @NonNull
  public final FontIconView pkIcon;

  @NonNull
  public final TextView tvResult;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The views arrive already cast from the caller's bindings array, so the parameter order here
   * must match the order of those casts.
   */
  public FragmentLiveRoompkResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout, ImageView arrowImage, RecyclerView recyclerView,
      RawSvgaImageView svgaProgress, FontIconView pkIcon, FontIconView tvPk, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.arrowImage = arrowImage;
    this.recyclerView = recyclerView;
    this.svgaProgress = svgaProgress;
    this.pkIcon = pkIcon;
    this.tvResult = tvResult;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
