/*
 * Binds the fast-match drag layout, whose root must be a ConstraintLayout, to its five required
 * child views. Both inflate overloads go through the three-argument one, which inflates without
 * attaching, optionally adds the root to the parent, then calls bind. bind looks up each ID in a
 * fixed order and throws on the first one not found. A layout lacking two of the views therefore
 * reports only the earlier one.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.nim.R;

public final class LayoutFastMatchDragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgFastMatch;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final AppCompatTextView tvRandomMatch;

  @NonNull
  public final View vLeftClick;

  @NonNull
  public final View vRightClick;

  private LayoutFastMatchDragBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgFastMatch, @NonNull TextView tvFree,
      @NonNull AppCompatTextView tvRandomMatch, @NonNull View vLeftClick,
      @NonNull View vRightClick) {
    this.rootView = rootView;
    this.ivBgFastMatch = ivBgFastMatch;
    this.tvFree = tvFree;
    this.tvRandomMatch = tvRandomMatch;
    this.vLeftClick = vLeftClick;
    this.vRightClick = vRightClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastMatchDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFastMatchDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout's own root, not the parent, is returned and passed to
    // bind; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_fast_match_drag, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastMatchDragBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so after a break id holds the missing one.
    // For example, a layout lacking tvFree exits right after id is set to R.id.tvFree.
    missingId: {
      id = R.id.ivBgFastMatch;
      ImageView ivBgFastMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivBgFastMatch == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvRandomMatch;
      AppCompatTextView tvRandomMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomMatch == null) {
        break missingId;
      }

      id = R.id.v_left_click;
      View vLeftClick = ViewBindings.findChildViewById(rootView, id);
      if (vLeftClick == null) {
        break missingId;
      }

      id = R.id.v_right_click;
      View vRightClick = ViewBindings.findChildViewById(rootView, id);
      if (vRightClick == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutFastMatchDragBinding((ConstraintLayout) rootView, ivBgFastMatch, tvFree,
          tvRandomMatch, vLeftClick, vRightClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
