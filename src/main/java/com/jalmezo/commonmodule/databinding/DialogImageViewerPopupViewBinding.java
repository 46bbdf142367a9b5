/*
 * Holds direct references to the views of the dialog_image_viewer_popup_view layout, found once
 * when bind is called. Both inflate methods inflate the layout and pass its root to bind, which
 * looks up each required child by id and throws if one is absent. The root serves as both rootView
 * and llReport.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.R;

public final class DialogImageViewerPopupViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ConstraintLayout llReport;

  @NonNull
  public final View statusBar;

  private DialogImageViewerPopupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReport, @NonNull ImageView ivSave, @NonNull ConstraintLayout llReport,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.ivReport = ivReport;
    this.ivSave = ivSave;
    this.llReport = llReport;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageViewerPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageViewerPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; it is added by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_image_viewer_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageViewerPopupViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      // llReport is the root itself, so it needs no lookup and can't be missing.
      ConstraintLayout llReport = (ConstraintLayout) rootView;

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      return new DialogImageViewerPopupViewBinding((ConstraintLayout) rootView, ivReport, ivSave,
          llReport, statusBar);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
