/*
 * Binds the views of the chat_group_message_left_video layout to typed, final fields so callers
 * can reach them without repeated lookups. inflate creates the view tree from that layout and
 * hands its root to bind. bind looks up eight required child ids in a fixed order and wraps the
 * title child in its own nested binding. It then returns a fully populated instance, or throws as
 * soon as one id is absent, naming that id. Because only the private constructor assigns the
 * fields, an instance never exists with a field left unset.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;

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

import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public final class ChatGroupMessageLeftVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed as ConstraintLayout because bind casts the supplied root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a plain View, built from the child found under
   * chat_group_message_title.
   */
  @NonNull
  public final ChatGroupMessageTitleBinding chatGroupMessageTitle;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivReportSelect;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoTime;

  private ChatGroupMessageLeftVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatGroupMessageTitleBinding chatGroupMessageTitle,
      @NonNull ImageView imgPlayVideo, @NonNull CircleImageView ivHead,
      @NonNull RoundedImageView ivPic, @NonNull ImageView ivReport,
      @NonNull ImageView ivReportSelect, @NonNull TextView tvTime, @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.chatGroupMessageTitle = chatGroupMessageTitle;
    this.imgPlayVideo = imgPlayVideo;
    this.ivHead = ivHead;
    this.ivPic = ivPic;
    this.ivReport = ivReport;
    this.ivReportSelect = ivReportSelect;
    this.tvTime = tvTime;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupMessageLeftVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupMessageLeftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive the root's layout params from it, while
    // false keeps the inflater returning the inflated root instead of the parent. Attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.chat_group_message_left_video, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupMessageLeftVideoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw that follows it. Only a pass
    // in which all eight views are found reaches the return inside.
    missingId: {
      id = R.id.chat_group_message_title;
      View chatGroupMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupMessageTitle == null) {
        break missingId;
      }
      // The nested binding is built right away, before any later id in this method is looked up.
      ChatGroupMessageTitleBinding binding_chatGroupMessageTitle = ChatGroupMessageTitleBinding.bind(chatGroupMessageTitle);

      id = R.id.img_play_video;
      ImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_report_select;
      ImageView ivReportSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivReportSelect == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ChatGroupMessageLeftVideoBinding((ConstraintLayout) rootView,
          binding_chatGroupMessageTitle, imgPlayVideo, ivHead, ivPic, ivReport, ivReportSelect,
          tvTime, tvVideoTime);
    }
    // getResourceName converts the numeric id of the first missing view into its package:id/name
    // form. For example, a missing tv_time yields a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
