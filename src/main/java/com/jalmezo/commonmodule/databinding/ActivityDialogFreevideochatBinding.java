/*
 * Binds the free video chat dialog layout: one image and three text views under a ConstraintLayout
 * root. The inflate overloads create the layout, optionally add it to a parent, and pass it to
 * bind. bind looks each view up by id in a fixed order and throws as soon as one is absent.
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


public final class ActivityDialogFreevideochatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView freeImage;

  @NonNull
  public final TextView freeOk;

  @NonNull
  public final TextView freeTitle;

  @NonNull
  public final TextView freeTitle2;

  private ActivityDialogFreevideochatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView freeImage, @NonNull TextView freeOk, @NonNull TextView freeTitle,
      @NonNull TextView freeTitle2) {
    this.rootView = rootView;
    this.freeImage = freeImage;
    this.freeOk = freeOk;
    this.freeTitle = freeTitle;
    this.freeTitle2 = freeTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogFreevideochatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogFreevideochatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's root, which bind
    // needs. Attaching is then done separately, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dialog_freevideochat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogFreevideochatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order image, ok, title, title2. The first one that returns null decides
      // which id the exception reports.
      id = R.id.free_image;
      ImageView freeImage = ViewBindings.findChildViewById(rootView, id);
      if (freeImage == null) {
        break missingId;
      }

      id = R.id.free_ok;
      TextView freeOk = ViewBindings.findChildViewById(rootView, id);
      if (freeOk == null) {
        break missingId;
      }

      id = R.id.free_title;
      TextView freeTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeTitle == null) {
        break missingId;
      }

      id = R.id.free_title2;
      TextView freeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (freeTitle2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so binding a view of another type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityDialogFreevideochatBinding((ConstraintLayout) rootView, freeImage, freeOk,
          freeTitle, freeTitle2);
    }
    // Converts the numeric id that was left by the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
