/*
 * Gives typed access to a title bar's four children under a ConstraintLayout root: a back icon, a
 * flag image, and right and title texts. Either inflate overload, or a direct call with an
 * inflated view, ends in bind. bind looks up the children in a fixed order and fails on the first
 * one that is missing.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.widget.FontIconView;

public final class LayoutCommonTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconView back;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView title;

  private LayoutCommonTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView back, @NonNull ImageView ivFlag, @NonNull TextView right,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.ivFlag = ivFlag;
    this.right = right;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, ivFlag, right, title. If both right and title were missing,
    // id would hold R.id.right when the loop breaks, so only right would be reported.
    missingId: {
      id = R.id.back;
      FontIconView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the root is of another type.
      return new LayoutCommonTitleBinding((ConstraintLayout) rootView, back, ivFlag, right, title);
    }
    // The exception carries the id's full resource name, so the log shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
