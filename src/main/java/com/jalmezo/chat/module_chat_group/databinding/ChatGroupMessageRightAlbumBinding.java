/*
 * Binds the views of the chat_group_message_right_album layout to typed, final fields, with the
 * child under constrain_border wrapped in a nested binding. Either inflate overload builds the
 * tree from that layout and hands the root to bind. bind verifies five required child ids in a
 * fixed order. It returns a complete instance only when all five are found, and otherwise throws
 * with the resource name of the first missing one.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.databinding.ItemAlbumUserDetailBinding;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public final class ChatGroupMessageRightAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds an ItemAlbumUserDetailBinding built from the child with id constrain_border, not a
   * constraint layout.
   */
  @NonNull
  public final ItemAlbumUserDetailBinding constrainBorder;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTime;

  private ChatGroupMessageRightAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemAlbumUserDetailBinding constrainBorder, @NonNull ImageView ivError,
      @NonNull CircleImageView ivHead, @NonNull ProgressBar progressBar,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.constrainBorder = constrainBorder;
    this.ivError = ivError;
    this.ivHead = ivHead;
    this.progressBar = progressBar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupMessageRightAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupMessageRightAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the inflated root instead of the parent. The
    // parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.chat_group_message_right_album, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupMessageRightAlbumBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first absent id leaves this block by break, so the constructor is reached only on a full
    // pass.
    missingId: {
      id = R.id.constrain_border;
      View constrainBorder = ViewBindings.findChildViewById(rootView, id);
      if (constrainBorder == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view exists, before iv_error is looked up.
      ItemAlbumUserDetailBinding binding_constrainBorder = ItemAlbumUserDetailBinding.bind(constrainBorder);

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new ChatGroupMessageRightAlbumBinding((ConstraintLayout) rootView,
          binding_constrainBorder, ivError, ivHead, progressBar, tvTime);
    }
    // For example, if progress_bar is missing, iv_error and iv_head have already been found, and
    // the message ends in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
