/*
 * Gives typed, final access to the seven children of a chat row layout rooted in a
 * ConstraintLayout, one of them a nested ConstraintLayout. inflate creates the view tree and
 * passes it to bind, and bind alone can also cover an existing tree, such as a reused item view.
 * Lookups happen only once, in bind, so later reads of the fields always return the same view
 * objects without searching again. A missing child stops bind with a NullPointerException that
 * carries the resource name of the first id not found.
 */
package com.jalmezo.chat.databinding;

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

import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;
import com.jalmezo.nim.R;

/**
 * Auto created ViewBinding class.
 */
public final class ChatMessageLeftVideoBinding implements ViewBinding {
  /**
   * The root ConstraintLayout of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Viewbinding for constrainBorder
   *
   * ID: constrainBorder
   *
   */
  @NonNull
  public final ConstraintLayout constrainBorder;

  /**
   * Viewbinding for img_play_video
   *
   * ID: img_play_video
   *
   */
  @NonNull
  public final ImageView imgPlayVideo;

  /**
   * Viewbinding for iv_msg_report
   *
   * ID: iv_msg_report
   *
   */
  @NonNull
  public final ImageView ivMsgReport;

  /**
   * Viewbinding for iv_pic
   *
   * ID: iv_pic
   *
   */
  @NonNull
  public final RoundedImageView ivPic;

  /**
   * Viewbinding for rl_head
   *
   * ID: rl_head
   *
   */
  @NonNull
  public final CMProfilePhotoRelativeLayout rlHead;

  /**
   * Viewbinding for tv_time
   *
   * ID: tv_time
   *
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Viewbinding for tv_video_time
   *
   * ID: tv_video_time
   *
   */
  @NonNull
  public final TextView tvVideoTime;

  /**
   * Only bind calls this, and only after all seven lookups have returned non-null views.
   */
  private ChatMessageLeftVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainBorder, @NonNull ImageView imgPlayVideo,
      @NonNull ImageView ivMsgReport, @NonNull RoundedImageView ivPic,
      @NonNull CMProfilePhotoRelativeLayout rlHead, @NonNull TextView tvTime,
      @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.constrainBorder = constrainBorder;
    this.imgPlayVideo = imgPlayVideo;
    this.ivMsgReport = ivMsgReport;
    this.ivPic = ivPic;
    this.rlHead = rlHead;
    this.tvTime = tvTime;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the view that bind searched, so it contains every view held in the fields.
    return rootView;
  }

  @NonNull
  public static ChatMessageLeftVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageLeftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root even when a parent is given,
    // and that root is what bind must receive.
    View root = inflater.inflate(2131558734, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageLeftVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Ids are checked in a fixed order and the first null breaks out, so a layout missing both
    // iv_pic and tv_time reports iv_pic.
    missingId: {
      id = R.id.constrainBorder;
      // constrainBorder is a ConstraintLayout found under the root, held separately from the
      // rootView field.
      ConstraintLayout constrainBorder = ViewBindings.findChildViewById(rootView, id);
      if (constrainBorder == null) {
        break missingId;
      }

      id = R.id.img_play_video;
      ImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_msg_report;
      ImageView ivMsgReport = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgReport == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rl_head;
      CMProfilePhotoRelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // Reaching this line means every id resolved; the root cast throws a ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new ChatMessageLeftVideoBinding((ConstraintLayout) rootView, constrainBorder,
          imgPlayVideo, ivMsgReport, ivPic, rlHead, tvTime, tvVideoTime);
    }
    // id still holds the value set just before the failing lookup, so the name in the message
    // matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
