/*
 * Binds the gift receiver item layout by plain view lookup, without the data-binding runtime.
 * inflate builds the tree from item_pk_line_gift_receiver and hands it to bind. bind finds three
 * required children by ID and wraps them together with the root. If any child is missing, the
 * lookup stops with a NullPointerException that names that ID, so a caller gets either a fully
 * filled binding or none at all.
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
import com.jalmezo.commonmodule.widget.AnimationAutoStopImageView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public final class ItemPkLineGiftReceiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCampBg;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AnimationAutoStopImageView ivHeadSelect;

  private ItemPkLineGiftReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCampBg, @NonNull CircleImageView ivHead,
      @NonNull AnimationAutoStopImageView ivHeadSelect) {
    this.rootView = rootView;
    this.ivCampBg = ivCampBg;
    this.ivHead = ivHead;
    this.ivHeadSelect = ivHeadSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkLineGiftReceiverBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that was not found.
    missingId: {
      id = R.id.ivCampBg;
      ImageView ivCampBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCampBg == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHeadSelect;
      AnimationAutoStopImageView ivHeadSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadSelect == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemPkLineGiftReceiverBinding((ConstraintLayout) rootView, ivCampBg, ivHead,
          ivHeadSelect);
    }
    // For example, if ivCampBg is found but ivHead is not, id is R.id.ivHead here and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPkLineGiftReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkLineGiftReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params resolve against it; attaching happens by hand
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pk_line_gift_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
