/*
 * Holds typed references to the views of a random-match dialog layout, found by looking each
 * required child up by id. inflate creates the view tree and passes it to bind, which either
 * returns a binding with every field set or throws when a required child is absent. getRoot and
 * the root field both refer to the inflated top ConstraintLayout.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.nim.R;

public final class ActivityRandomMatchDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contextView;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView getMoreCards;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout topUp;

  @NonNull
  public final View view;

  private ActivityRandomMatchDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contextView, @NonNull TextView dialogMsg,
      @NonNull TextView getMoreCards, @NonNull ImageView imgIcon,
      @NonNull ConstraintLayout root, @NonNull LinearLayout topUp, @NonNull View view) {
    this.rootView = rootView;
    this.contextView = contextView;
    this.dialogMsg = dialogMsg;
    this.getMoreCards = getMoreCards;
    this.imgIcon = imgIcon;
    this.root = root;
    this.topUp = topUp;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomMatchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomMatchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching happens afterwards through addView, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(2131558534, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomMatchDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id holding the
    // first view id that was not found.
    missingId: {
      id = R.id.context_view;
      ConstraintLayout contextView = ViewBindings.findChildViewById(rootView, id);
      if (contextView == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.get_more_cards;
      TextView getMoreCards = ViewBindings.findChildViewById(rootView, id);
      if (getMoreCards == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The root field is the top view itself rather than a looked-up child, so it needs no null
      // check.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.topUp;
      LinearLayout topUp = ViewBindings.findChildViewById(rootView, id);
      if (topUp == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView and root receive the same view, cast once for each field.
      return new ActivityRandomMatchDialogBinding((ConstraintLayout) rootView, contextView,
          dialogMsg, getMoreCards, imgIcon, root, topUp, view);
    }
    // For example, if the dialog_msg lookup fails, id still holds R.id.dialog_msg and the
    // exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
