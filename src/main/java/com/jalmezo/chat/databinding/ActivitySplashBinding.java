/*
 * Binds a three-view layout through plain view binding. bind looks up each child by id and throws
 * if any of them is absent, and inflate creates the tree and then hands it to bind. The private
 * constructor sets the fields once, and getRoot returns the outer ConstraintLayout.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.widget.CustomStatusBar;
import com.jalmezo.commonmodule.widget.ShapeBgView;
import com.jalmezo.nim.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adsImage;

  @NonNull
  public final ShapeBgView skip;

  @NonNull
  public final CustomStatusBar statusBar;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adsImage,
      @NonNull ShapeBgView skip, @NonNull CustomStatusBar statusBar) {
    this.rootView = rootView;
    this.adsImage = adsImage;
    this.skip = skip;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so attaching happens below only when asked. Passing
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(2131558553, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Each lookup breaks out of the labeled block on null, so only a complete set of views reaches
    // the constructor.
    missingId: {
      id = R.id.ads_image;
      ImageView adsImage = ViewBindings.findChildViewById(rootView, id);
      if (adsImage == null) {
        break missingId;
      }

      id = R.id.skip;
      ShapeBgView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.status_bar;
      CustomStatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adsImage, skip, statusBar);
    }
    // Reached only after a break, when id still holds the failed lookup. For example, if the skip
    // view is missing, R.id.skip's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
