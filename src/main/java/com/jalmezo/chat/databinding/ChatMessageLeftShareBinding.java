/*
 * Holds typed references to the six child views of a chat row layout with a ConstraintLayout root,
 * so callers do not have to look them up again. Callers get an instance from either inflate
 * overload, which builds the view tree and hands it to bind, or call bind directly on an existing
 * tree. bind looks up every view once, and the constructor stores them in final fields, so the
 * references never change after construction. If the layout lacks any of the six ids, bind throws
 * an exception naming that id instead of returning a partly filled binding.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;
import com.jalmezo.nim.R;

/**
 * Auto created ViewBinding class.
 */
public final class ChatMessageLeftShareBinding implements ViewBinding {
  /**
   * The root ConstraintLayout of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Viewbinding for ll_content
   *
   * ID: ll_content
   *
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Viewbinding for rl_head
   *
   * ID: rl_head
   *
   */
  @NonNull
  public final CMProfilePhotoRelativeLayout rlHead;

  /**
   * Viewbinding for room_info_tv
   *
   * ID: room_info_tv
   *
   */
  @NonNull
  public final TextView roomInfoTv;

  /**
   * Viewbinding for room_pic_iv
   *
   * ID: room_pic_iv
   *
   */
  @NonNull
  public final RoundedImageView roomPicIv;

  /**
   * Viewbinding for tv_share_hint
   *
   * ID: tv_share_hint
   *
   */
  @NonNull
  public final TextView tvShareHint;

  /**
   * Viewbinding for tv_time
   *
   * ID: tv_time
   *
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Private so instances come only from bind, which has already checked that no argument is null.
   */
  private ChatMessageLeftShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull CMProfilePhotoRelativeLayout rlHead,
      @NonNull TextView roomInfoTv, @NonNull RoundedImageView roomPicIv,
      @NonNull TextView tvShareHint, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rlHead = rlHead;
    this.roomInfoTv = roomInfoTv;
    this.roomPicIv = roomPicIv;
    this.tvShareHint = tvShareHint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageLeftShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not turned into LayoutParams,
    // so the caller supplies them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageLeftShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; parent only shapes the root's LayoutParams, and attaching happens separately below.
    View root = inflater.inflate(2131558732, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null, so a parent is
      // required whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageLeftShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in field order and stop at the first null, so when several ids are missing only
    // the first is reported, e.g. ll_content before tv_time.
    missingId: {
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

      id = R.id.room_info_tv;
      TextView roomInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoTv == null) {
        break missingId;
      }

      id = R.id.room_pic_iv;
      RoundedImageView roomPicIv = ViewBindings.findChildViewById(rootView, id);
      if (roomPicIv == null) {
        break missingId;
      }

      id = R.id.tv_share_hint;
      TextView tvShareHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShareHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new ChatMessageLeftShareBinding((ConstraintLayout) rootView, llContent, rlHead,
          roomInfoTv, roomPicIv, tvShareHint, tvTime);
    }
    // Reached only through a break, so id holds the lookup that returned null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
