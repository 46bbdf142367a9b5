/*
 * Binds a message-row layout whose root is a LinearLayout and exposes six of its child views as
 * final fields. The inflate overloads build the view tree from the layout resource and pass it to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when every
 * lookup succeeds; otherwise it throws, naming the first id it could not find.
 */
package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Each field is set once in the private constructor, so the only way to get an instance is through
 * inflate or bind.
 */
public final class VideochatMessageDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView reportMsg;

  @NonNull
  public final TextView sendDistance;

  @NonNull
  public final TextView tvContent;

  private VideochatMessageDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivError, @NonNull ConstraintLayout llContent,
      @NonNull ProgressBar progressBar, @NonNull ImageView reportMsg,
      @NonNull TextView sendDistance, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.llContent = llContent;
    this.progressBar = progressBar;
    this.reportMsg = reportMsg;
    this.sendDistance = sendDistance;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideochatMessageDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideochatMessageDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by addView below, so passing attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.videochat_message_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideochatMessageDistanceBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reportMsg;
      ImageView reportMsg = ViewBindings.findChildViewById(rootView, id);
      if (reportMsg == null) {
        break missingId;
      }

      id = R.id.sendDistance;
      TextView sendDistance = ViewBindings.findChildViewById(rootView, id);
      if (sendDistance == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new VideochatMessageDistanceBinding((LinearLayout) rootView, ivError, llContent,
          progressBar, reportMsg, sendDistance, tvContent);
    }
    // id still holds the failing lookup; if ll_content is missing, the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
