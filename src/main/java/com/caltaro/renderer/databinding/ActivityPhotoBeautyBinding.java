/*
 * Holds typed references to the views of the activity_photo_beauty layout, so callers reach them
 * without repeated lookups. inflate builds the view tree and hands its root to bind. bind looks up
 * each required child by id and only then calls the private constructor. The loading area is
 * wrapped in its own LayoutLoadingViewBinding instead of being kept as a raw view. Every field is
 * final and set once, so an instance stays tied to one inflated tree.
 */
package com.caltaro.renderer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenix.facebeauty.widget.GLTextureView;
import com.caltaro.renderer.R;
import com.caltaro.renderer.widget.TouchStateImageView;
import com.jalmezo.commonmodule.databinding.LayoutLoadingViewBinding;
import com.jalmezo.commonmodule.widget.CustomNavigationBar;
import com.warkiz.tickseekbar.TickSeekBar;

/**
 * Implements ViewBinding, so getRoot exposes the top ConstraintLayout of the inflated tree.
 */
public final class ActivityPhotoBeautyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBoxBg;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TouchStateImageView ivCompare;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivLine;

  /**
   * This is the wrapper binding for the view found under R.id.layout_loading, not that view
   * itself.
   */
  @NonNull
  public final LayoutLoadingViewBinding layoutLoading;

  @NonNull
  public final CustomNavigationBar navigationBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GLTextureView surfaceView;

  @NonNull
  public final TickSeekBar tickSeekBar;

  @NonNull
  public final TextView tvGroup;

  private ActivityPhotoBeautyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBoxBg, @NonNull ImageView ivCancel,
      @NonNull TouchStateImageView ivCompare, @NonNull ImageView ivConfirm,
      @NonNull ImageView ivGroup, @NonNull ImageView ivLine,
      @NonNull LayoutLoadingViewBinding layoutLoading, @NonNull CustomNavigationBar navigationBar,
      @NonNull RecyclerView recyclerView, @NonNull GLTextureView surfaceView,
      @NonNull TickSeekBar tickSeekBar, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.ivBoxBg = ivBoxBg;
    this.ivCancel = ivCancel;
    this.ivCompare = ivCompare;
    this.ivConfirm = ivConfirm;
    this.ivGroup = ivGroup;
    this.ivLine = ivLine;
    this.layoutLoading = layoutLoading;
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
    this.surfaceView = surfaceView;
    this.tickSeekBar = tickSeekBar;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done separately below, so bind receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_photo_beauty, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBeautyBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out with id still holding the failed lookup, and the
    // code after the block turns it into an error.
    missingId: {
      // The lookups run in a fixed order, so the error names the first missing id in this
      // sequence, even when several are absent.
      id = R.id.iv_box_bg;
      ImageView ivBoxBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxBg == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_compare;
      TouchStateImageView ivCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // The found view is wrapped by LayoutLoadingViewBinding.bind, and the wrapper, not the view,
      // is passed to the constructor.
      LayoutLoadingViewBinding binding_layoutLoading = LayoutLoadingViewBinding.bind(layoutLoading);

      id = R.id.navigationBar;
      CustomNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.surface_view;
      GLTextureView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tickSeekBar;
      TickSeekBar tickSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (tickSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPhotoBeautyBinding((ConstraintLayout) rootView, ivBoxBg, ivCancel,
          ivCompare, ivConfirm, ivGroup, ivLine, binding_layoutLoading, navigationBar, recyclerView,
          surfaceView, tickSeekBar, tvGroup);
    }
    // Reached only through break; getResourceName turns the numeric id into a name of the form
    // package:id/tv_group for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of these ids fails here at bind time instead of leaving a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
