/*
 * Gives typed access to a ConstraintLayout-rooted layout with an included album-detail part, a
 * CMProfilePhotoRelativeLayout and a time TextView. inflate creates the view tree and hands its
 * root to bind. bind looks the children up by id, wraps the included part in its own binding
 * class, and fails with a NullPointerException naming the first id it cannot find.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.databinding.ItemAlbumUserDetailBinding;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.nim.R;

public final class ChatMessageLeftAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemAlbumUserDetailBinding constrainBorder;

  @NonNull
  public final CMProfilePhotoRelativeLayout rlHead;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so the only way in is bind, after every lookup has succeeded.
   */
  private ChatMessageLeftAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemAlbumUserDetailBinding constrainBorder,
      @NonNull CMProfilePhotoRelativeLayout rlHead, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.constrainBorder = constrainBorder;
    this.rlHead = rlHead;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageLeftAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageLeftAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root instead of the parent, so bind
    // receives the right view; attaching happens afterwards with addView.
    View root = inflater.inflate(2131558729, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageLeftAlbumBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break the failure path knows which view
    // was missing.
    int id;
    missingId: {
      id = 2131362737;
      // The included layout is found as a plain View and then wrapped by
      // ItemAlbumUserDetailBinding.
      View constrainBorder = ViewBindings.findChildViewById(rootView, id);
      if (constrainBorder == null) {
        break missingId;
      }
      ItemAlbumUserDetailBinding binding_constrainBorder = ItemAlbumUserDetailBinding.bind(constrainBorder);

      id = R.id.rl_head;
      CMProfilePhotoRelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = 2131367112;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ChatMessageLeftAlbumBinding((ConstraintLayout) rootView, binding_constrainBorder,
          rlHead, tvTime);
    }
    // getResourceName gives the package:type/name form of the id, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
