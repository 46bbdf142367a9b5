/*
 * Wraps a chat row layout of eight named children behind final fields on one object, and one of
 * those children is itself bound as an ItemQuoteShowContentBinding. inflate builds the view tree
 * and calls bind, and bind can equally take a tree created elsewhere. bind walks the ids in a
 * fixed order and wraps the quote container as soon as it is found. It constructs the object only
 * after every lookup has succeeded. The first id that cannot be found ends bind with a
 * NullPointerException naming it, so a returned binding always has all its views.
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

import com.jalmezo.commonmodule.databinding.ItemQuoteShowContentBinding;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.nim.R;

/**
 * Auto created ViewBinding class.
 */
public final class ChatMessageLeftVoiceBinding implements ViewBinding {
  /**
   * The root ConstraintLayout of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Viewbinding for icon_voice
   *
   * ID: icon_voice
   *
   */
  @NonNull
  public final FontIconView iconVoice;

  /**
   * Viewbinding for iv_red
   *
   * ID: iv_red
   *
   */
  @NonNull
  public final ImageView ivRed;

  /**
   * Viewbinding for ll_content
   *
   * ID: ll_content
   *
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Viewbinding for ll_quote_layout
   *
   * ID: ll_quote_layout
   *
   */
  @NonNull
  public final ItemQuoteShowContentBinding llQuoteLayout;

  /**
   * Viewbinding for play_Animation
   *
   * ID: play_Animation
   *
   */
  @NonNull
  public final RawPagImageView playAnimation;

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
   * Viewbinding for tv_voice_times
   *
   * ID: tv_voice_times
   *
   */
  @NonNull
  public final TextView tvVoiceTimes;

  /**
   * The quote section arrives as its own binding, so this class keeps the nested binding rather
   * than the raw container view.
   */
  private ChatMessageLeftVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconView iconVoice, @NonNull ImageView ivRed, @NonNull LinearLayout llContent,
      @NonNull ItemQuoteShowContentBinding llQuoteLayout, @NonNull RawPagImageView playAnimation,
      @NonNull CMProfilePhotoRelativeLayout rlHead, @NonNull TextView tvTime,
      @NonNull TextView tvVoiceTimes) {
    this.rootView = rootView;
    this.iconVoice = iconVoice;
    this.ivRed = ivRed;
    this.llContent = llContent;
    this.llQuoteLayout = llQuoteLayout;
    this.playAnimation = playAnimation;
    this.rlHead = rlHead;
    this.tvTime = tvTime;
    this.tvVoiceTimes = tvVoiceTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the tree bind was given; through the inflate overloads, that is the freshly inflated
    // layout.
    return rootView;
  }

  @NonNull
  public static ChatMessageLeftVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived LayoutParams and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageLeftVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself, which is the view bind
    // needs to search.
    View root = inflater.inflate(2131558736, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and a null parent here causes a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageLeftVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Breaking out of this block skips the constructor call and leaves id on the first view that
    // was not found.
    missingId: {
      id = R.id.icon_voice;
      FontIconView iconVoice = ViewBindings.findChildViewById(rootView, id);
      if (iconVoice == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_quote_layout;
      // Typed as View because the nested binding below, not this class, handles the quote
      // container's children.
      View llQuoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (llQuoteLayout == null) {
        break missingId;
      }
      // Wrapped before play_Animation and the later ids are checked, so an exception from the
      // nested bind comes first.
      ItemQuoteShowContentBinding binding_llQuoteLayout = ItemQuoteShowContentBinding.bind(llQuoteLayout);

      id = R.id.play_Animation;
      RawPagImageView playAnimation = ViewBindings.findChildViewById(rootView, id);
      if (playAnimation == null) {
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

      id = R.id.tv_voice_times;
      TextView tvVoiceTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTimes == null) {
        break missingId;
      }

      // Every reference passed here came from a successful lookup, and the cast needs a
      // ConstraintLayout root.
      return new ChatMessageLeftVoiceBinding((ConstraintLayout) rootView, iconVoice, ivRed,
          llContent, binding_llQuoteLayout, playAnimation, rlHead, tvTime, tvVoiceTimes);
    }
    // Converts the recorded id into its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
