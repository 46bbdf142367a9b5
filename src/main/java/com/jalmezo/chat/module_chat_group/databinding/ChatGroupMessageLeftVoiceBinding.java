/*
 * Binds the views of the chat_group_message_left_voice layout to typed, final fields, including
 * two nested bindings for included sub-layouts. Either inflate overload builds the tree from that
 * layout and passes its root to bind. bind resolves nine required child ids one after another. It
 * creates each nested binding as soon as its child view is found and returns a complete instance
 * only if nothing is missing. If any view is missing, it throws a NullPointerException carrying
 * the resource name of the first absent id, so later ids are never checked.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;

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
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public final class ChatGroupMessageLeftVoiceBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root view it receives, and getRoot returns
   * this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding created from the child with id chat_group_message_title.
   */
  @NonNull
  public final ChatGroupMessageTitleBinding chatGroupMessageTitle;

  @NonNull
  public final FontIconView iconVoice;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Despite the ll prefix, this field holds an ItemQuoteShowContentBinding built from the child
   * with id llQuoteLayout, not a LinearLayout.
   */
  @NonNull
  public final ItemQuoteShowContentBinding llQuoteLayout;

  @NonNull
  public final RawPagImageView playAnimation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoiceTimes;

  /**
   * Reached only through bind once all nine views are resolved, so no argument is null here.
   */
  private ChatGroupMessageLeftVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatGroupMessageTitleBinding chatGroupMessageTitle,
      @NonNull FontIconView iconVoice, @NonNull CircleImageView ivHead, @NonNull ImageView ivRed,
      @NonNull LinearLayout llContent, @NonNull ItemQuoteShowContentBinding llQuoteLayout,
      @NonNull RawPagImageView playAnimation, @NonNull TextView tvTime,
      @NonNull TextView tvVoiceTimes) {
    this.rootView = rootView;
    this.chatGroupMessageTitle = chatGroupMessageTitle;
    this.iconVoice = iconVoice;
    this.ivHead = ivHead;
    this.ivRed = ivRed;
    this.llContent = llContent;
    this.llQuoteLayout = llQuoteLayout;
    this.playAnimation = playAnimation;
    this.tvTime = tvTime;
    this.tvVoiceTimes = tvVoiceTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupMessageLeftVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupMessageLeftVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value the inflated root itself. The
    // parent argument still supplies layout params for it.
    View root = inflater.inflate(R.layout.chat_group_message_left_voice, parent, false);
    // When attachToParent is true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupMessageLeftVoiceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups below run in a fixed order. The first null result jumps past the return to the
    // throw, leaving id set to the absent view.
    missingId: {
      id = R.id.chat_group_message_title;
      View chatGroupMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupMessageTitle == null) {
        break missingId;
      }
      // The title child is wrapped immediately, so the nested binding's own bind runs before
      // icon_voice is looked up.
      ChatGroupMessageTitleBinding binding_chatGroupMessageTitle = ChatGroupMessageTitleBinding.bind(chatGroupMessageTitle);

      id = R.id.icon_voice;
      FontIconView iconVoice = ViewBindings.findChildViewById(rootView, id);
      if (iconVoice == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      // Fetched as a plain View because it is only a source for the nested binding built two lines
      // below.
      id = R.id.llQuoteLayout;
      View llQuoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (llQuoteLayout == null) {
        break missingId;
      }
      ItemQuoteShowContentBinding binding_llQuoteLayout = ItemQuoteShowContentBinding.bind(llQuoteLayout);

      id = R.id.play_animation;
      RawPagImageView playAnimation = ViewBindings.findChildViewById(rootView, id);
      if (playAnimation == null) {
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

      // Succeeds only if rootView is a ConstraintLayout; otherwise the cast raises
      // ClassCastException.
      return new ChatGroupMessageLeftVoiceBinding((ConstraintLayout) rootView,
          binding_chatGroupMessageTitle, iconVoice, ivHead, ivRed, llContent, binding_llQuoteLayout,
          playAnimation, tvTime, tvVoiceTimes);
    }
    // For example, if ll_content were absent, id would still hold R.id.ll_content, and the message
    // would end with its id/ll_content resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
