/*
 * Binds the views of the chat_group_message_right_pic layout to typed, final fields, one of them a
 * nested binding for an included quote block. inflate builds the view tree from that layout and
 * passes its root to bind. bind checks eight required child ids one by one and creates the nested
 * binding as soon as its view is found. It then returns a complete instance, or stops at the first
 * absent id and throws a NullPointerException naming it.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.databinding.ItemQuoteShowContentBinding;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public final class ChatGroupMessageRightPicBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind sets it by casting the supplied root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdvPic;

  @NonNull
  public final ImageView imgGiphyLogo;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivPic;

  /**
   * Nested binding built from the child with id llQuoteLayout; the field is not a LinearLayout
   * despite its ll prefix.
   */
  @NonNull
  public final ItemQuoteShowContentBinding llQuoteLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only from bind once all eight views are found, so every field below is non-null.
   */
  private ChatGroupMessageRightPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cdvPic, @NonNull ImageView imgGiphyLogo, @NonNull ImageView ivError,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivPic,
      @NonNull ItemQuoteShowContentBinding llQuoteLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cdvPic = cdvPic;
    this.imgGiphyLogo = imgGiphyLogo;
    this.ivError = ivError;
    this.ivHead = ivHead;
    this.ivPic = ivPic;
    this.llQuoteLayout = llQuoteLayout;
    this.progressBar = progressBar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupMessageRightPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupMessageRightPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here means the inflated root, not the parent, is what inflate returns. Attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.chat_group_message_right_pic, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupMessageRightPicBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // On any null lookup, control leaves this block for the throw, with id still holding the id
    // that failed.
    missingId: {
      // This id is camel-cased in the layout, unlike the snake_case ids around it, so both
      // spellings must match the layout exactly.
      id = R.id.cdvPic;
      CardView cdvPic = ViewBindings.findChildViewById(rootView, id);
      if (cdvPic == null) {
        break missingId;
      }

      id = R.id.img_giphy_logo;
      ImageView imgGiphyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgGiphyLogo == null) {
        break missingId;
      }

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

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llQuoteLayout;
      View llQuoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (llQuoteLayout == null) {
        break missingId;
      }
      // Created right after its view is found, so the nested binding's setup precedes the
      // progress_bar and tv_time lookups.
      ItemQuoteShowContentBinding binding_llQuoteLayout = ItemQuoteShowContentBinding.bind(llQuoteLayout);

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

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after all lookups
      // succeed.
      return new ChatGroupMessageRightPicBinding((ConstraintLayout) rootView, cdvPic, imgGiphyLogo,
          ivError, ivHead, ivPic, binding_llQuoteLayout, progressBar, tvTime);
    }
    // For example, if iv_pic is missing, the first four lookups have succeeded and the message
    // ends in id/iv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
