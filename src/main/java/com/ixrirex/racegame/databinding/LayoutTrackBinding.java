/*
 * Holds the seven views of the track layout and offers static bind and inflate helpers for
 * R.layout.layout_track. Each helper without a component argument supplies DataBindingUtil's
 * default component and calls the overload that takes one. That overload goes through
 * ViewDataBinding's bind or inflateInternal and casts the result to this type. The fields are
 * final and set once by the constructor from views that a concrete subclass has already located.
 */
package com.ixrirex.racegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;
import com.ixrirex.racegame.R;

public abstract class LayoutTrackBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clTrackContent;

  @NonNull
  public final FontIconView fivNext;

  @NonNull
  public final ImageView ivRaceWindowsRank;

  @NonNull
  public final RoundedImageView ivTrack;

  @NonNull
  public final ImageView ivTrackSignUnknown;

  @NonNull
  public final ConstraintLayout llTrackSign;

  @NonNull
  public final TextView tvTrackSign;

  /**
   * The subclass passes the found views in this exact order; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  public LayoutTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTrackContent, FontIconView fivNext, ImageView ivRaceWindowsRank,
      RoundedImageView ivTrack, ImageView ivTrackSignUnknown, ConstraintLayout llTrackSign,
      TextView tvTrackSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTrackContent = clTrackContent;
    this.fivNext = fivNext;
    this.ivRaceWindowsRank = ivRaceWindowsRank;
    this.ivTrack = ivTrack;
    this.ivTrackSignUnknown = ivTrackSignUnknown;
    this.llTrackSign = llTrackSign;
    this.tvTrackSign = tvTrackSign;
  }

  /**
   * Wraps a view already inflated from layout_track, using the default component.
   */
  public static LayoutTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this type, so a view from a layout mapped to another binding class would
   * fail the cast.
   */
  @Deprecated
  public static LayoutTrackBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTrackBinding)bind(component, view, R.layout.layout_track);
  }

  @Deprecated
  @NonNull
  public static LayoutTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutTrackBinding)inflateInternal(inflater, R.layout.layout_track, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no container layout parameters.
   */
  @NonNull
  public static LayoutTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but lets the caller supply the component instead of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static LayoutTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutTrackBinding)inflateInternal(inflater, R.layout.layout_track, null, false, component);
  }
}
