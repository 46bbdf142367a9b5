/*
 * Collects the eight children of a chat row layout into final fields beside its ConstraintLayout
 * root. Either inflate overload produces the view tree and passes it to bind, which can also be
 * called on an existing tree. bind resolves its ids through three different R classes: the
 * imported one, a fully qualified one used for four views, and a third used only for the progress
 * bar. All ids are still searched under the same root. Any missing id stops bind with a
 * NullPointerException, and no binding is returned.
 */
package com.jalmezo.chat.databinding;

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

import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.shortvideo.R;

/**
 * Auto created ViewBinding class.
 */
public final class ChatMessageLeftVideochatBinding implements ViewBinding {
  /**
   * The root ConstraintLayout of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Viewbinding for iv_error
   *
   * ID: iv_error
   *
   */
  @NonNull
  public final ImageView ivError;

  /**
   * Viewbinding for iv_icon
   *
   * ID: iv_icon
   *
   */
  @NonNull
  public final FontIconView ivIcon;

  /**
   * Viewbinding for ll_content
   *
   * ID: ll_content
   *
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Viewbinding for progress_bar
   *
   * ID: progress_bar
   *
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Viewbinding for rl_head
   *
   * ID: rl_head
   *
   */
  @NonNull
  public final CMProfilePhotoRelativeLayout rlHead;

  /**
   * Viewbinding for tv_content
   *
   * ID: tv_content
   *
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Viewbinding for tv_reward
   *
   * ID: tv_reward
   *
   */
  @NonNull
  public final TextView tvReward;

  /**
   * Viewbinding for tv_time
   *
   * ID: tv_time
   *
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances exist only after bind has found all eight views, and none of the final
   * fields is null.
   */
  private ChatMessageLeftVideochatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivError, @NonNull FontIconView ivIcon, @NonNull LinearLayout llContent,
      @NonNull ProgressBar progressBar, @NonNull CMProfilePhotoRelativeLayout rlHead,
      @NonNull TextView tvContent, @NonNull TextView tvReward, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.progressBar = progressBar;
    this.rlHead = rlHead;
    this.tvContent = tvContent;
    this.tvReward = tvReward;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives ViewBinding callers the ConstraintLayout root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ChatMessageLeftVideochatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageLeftVideochatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; a parent, if given, only shapes the root's LayoutParams.
    View root = inflater.inflate(2131558735, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageLeftVideochatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each lookup sets id first, so whichever find returns null leaves its id for the error path
    // after the block.
    missingId: {
      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // This id and three others written the same way come from a different R class than the
      // imported one, while iv_error, tv_reward and tv_time use the import.
      id = com.jalmezo.nim.R.id.iv_icon;
      FontIconView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.jalmezo.nim.R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The progress bar's id is taken from yet another package's R class, but the view is still
      // searched for under the same root.
      id = com.facebook.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.jalmezo.nim.R.id.rl_head;
      CMProfilePhotoRelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = com.jalmezo.nim.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All eight views are known to be non-null here, and the cast requires the root to be a
      // ConstraintLayout.
      return new ChatMessageLeftVideochatBinding((ConstraintLayout) rootView, ivError, ivIcon,
          llContent, progressBar, rlHead, tvContent, tvReward, tvTime);
    }
    // Turns the id recorded before the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
