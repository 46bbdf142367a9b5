/*
 * Gives typed access to a ConstraintLayout-rooted layout holding gift text and image views, a
 * content LinearLayout, a CMProfilePhotoRelativeLayout, a reward TextView and a time TextView.
 * inflate builds the tree and passes its root to bind. bind checks the six children in a fixed
 * order and either returns a binding whose fields are all non-null or throws.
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

import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.nim.R;

public final class ChatMessageLeftGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView giftInfoTv;

  @NonNull
  public final ImageView giftPicIv;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CMProfilePhotoRelativeLayout rlHead;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private ChatMessageLeftGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView giftInfoTv, @NonNull ImageView giftPicIv, @NonNull LinearLayout llContent,
      @NonNull CMProfilePhotoRelativeLayout rlHead, @NonNull TextView tvReward,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.giftInfoTv = giftInfoTv;
    this.giftPicIv = giftPicIv;
    this.llContent = llContent;
    this.rlHead = rlHead;
    this.tvReward = tvReward;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageLeftGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageLeftGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's own root view; addView then attaches it if
    // asked.
    View root = inflater.inflate(2131558730, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageLeftGiftBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this labelled block; falling out of it rather than
    // returning means a required view is missing.
    missingId: {
      id = 2131363238;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup.
      TextView giftInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (giftInfoTv == null) {
        break missingId;
      }

      id = R.id.giftPicIv;
      ImageView giftPicIv = ViewBindings.findChildViewById(rootView, id);
      if (giftPicIv == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_head;
      CMProfilePhotoRelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = 2131367037;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = 2131367112;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is the layout's ConstraintLayout root; any other
      // type makes it throw ClassCastException.
      return new ChatMessageLeftGiftBinding((ConstraintLayout) rootView, giftInfoTv, giftPicIv,
          llContent, rlHead, tvReward, tvTime);
    }
    // Lookups run in field order, so when two views are missing only the first one checked is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
