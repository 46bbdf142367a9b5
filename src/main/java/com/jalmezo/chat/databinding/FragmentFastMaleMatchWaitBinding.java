/*
 * Declares the typed view references of a layout with an included heartbeat binding, plus a
 * bindable click handler that a subclass fills in. The constructor receives the views by position
 * and stores them in final fields, and setClickHandler is left abstract so the concrete binding
 * decides how the handler reaches the views.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;

public abstract class FragmentFastMaleMatchWaitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LayoutFastmatchWaitHeartbeatBinding heartbeatLayout;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final RawSvgaImageView svgaLoading;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final RawSvgaImageView svgaFace;

  @NonNull
  public final View viewGuideline;

  @NonNull
  public final RawSvgaImageView svgviewStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final FontIconView ivSex;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWaitingNumber;

  /**
   * Written by the subclass's setClickHandler; FragmentFastMaleMatchWaitBindingImpl's click
   * callbacks read it at click time.
   */
  @Bindable
  public View.OnClickListener mClickHandler;

  /**
   * Parameters are positional: the subclass passes its slots in exactly this order, so changing
   * the order here without changing the caller binds views to the wrong fields.
   */
  public FragmentFastMaleMatchWaitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, LayoutFastmatchWaitHeartbeatBinding heartbeatLayout,
      Guideline guideLine, ImageView ivAction, ImageView ivAvatar, ConstraintLayout clContent,
      View statusBarView, TextView tvLoading, RawSvgaImageView svgaLoading, ConstraintLayout clInfo,
      RawSvgaImageView svgaFace, View viewGuideline, RawSvgaImageView svgviewStatus, TextView tvName,
      TextView tvNation, FontIconView ivSex, TextView tvStatus, TextView tvWaitingNumber,
      FontIconView iconZoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.heartbeatLayout = heartbeatLayout;
    this.ivAction = ivAction;
    this.ivAvatar = ivAvatar;
    this.clContent = clContent;
    // FragmentFastMaleMatchWaitBindingImpl passes slot 3 here, which its id table maps from
    // ll_video_view, while viewGuideline below receives slot 5, mapped from status_bar.
    this.statusBarView = statusBarView;
    this.tvLoading = tvLoading;
    this.svgaLoading = svgaLoading;
    this.clInfo = clInfo;
    this.svgaFace = svgaFace;
    this.viewGuideline = viewGuideline;
    this.svgviewStatus = svgviewStatus;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.ivSex = ivSex;
    this.tvStatus = tvStatus;
    this.tvWaitingNumber = tvWaitingNumber;
  }

  /**
   * FragmentFastMaleMatchWaitBindingImpl stores the handler, sets dirty bit 0x2 and requests a
   * rebind.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
