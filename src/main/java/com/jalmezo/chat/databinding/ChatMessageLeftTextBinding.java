/*
 * Binds a chat row layout holding eight named children, including a nested quote section, to final
 * fields on one object. Either inflate overload builds the view tree and then calls bind, and bind
 * can also be used on a tree inflated elsewhere. bind resolves each id in turn and wraps the quote
 * container in its own ItemQuoteShowContentBinding. It constructs the object only once every
 * lookup has succeeded. The first id that cannot be found stops the process and is named in a
 * NullPointerException, so a binding is never returned with empty references.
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
import com.jalmezo.commonmodule.widget.textlink.ClickableSpanTextView;
import com.jalmezo.nim.R;

/**
 * Auto created ViewBinding class.
 */
public final class ChatMessageLeftTextBinding implements ViewBinding {
  /**
   * The root ConstraintLayout of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Viewbinding for iv_msg_report
   *
   * ID: iv_msg_report
   *
   */
  @NonNull
  public final ImageView ivMsgReport;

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
   * Viewbinding for message_line_view
   *
   * ID: message_line_view
   *
   */
  @NonNull
  public final View messageLineView;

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
  public final ClickableSpanTextView tvContent;

  /**
   * Viewbinding for tv_time
   *
   * ID: tv_time
   *
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Viewbinding for tv_translate_content
   *
   * ID: tv_translate_content
   *
   */
  @NonNull
  public final ClickableSpanTextView tvTranslateContent;

  /**
   * Takes the already wrapped quote binding rather than its raw view, so callers reach the quote
   * section through llQuoteLayout instead of a plain View.
   */
  private ChatMessageLeftTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMsgReport, @NonNull LinearLayout llContent,
      @NonNull ItemQuoteShowContentBinding llQuoteLayout, @NonNull View messageLineView,
      @NonNull CMProfilePhotoRelativeLayout rlHead, @NonNull ClickableSpanTextView tvContent,
      @NonNull TextView tvTime, @NonNull ClickableSpanTextView tvTranslateContent) {
    this.rootView = rootView;
    this.ivMsgReport = ivMsgReport;
    this.llContent = llContent;
    this.llQuoteLayout = llQuoteLayout;
    this.messageLineView = messageLineView;
    this.rlHead = rlHead;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTranslateContent = tvTranslateContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, so adding it to a hierarchy moves this
    // exact tree and every view held in the fields.
    return rootView;
  }

  @NonNull
  public static ChatMessageLeftTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the returned root has no
    // parent-derived LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the binding is built against the layout root itself whatever
    // parent is given.
    View root = inflater.inflate(2131558733, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because this line does the addView that attachToRoot would
      // otherwise have done.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageLeftTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The labelled block lets each failed lookup jump past the return while id still holds the
    // missing view's identifier.
    missingId: {
      id = R.id.iv_msg_report;
      ImageView ivMsgReport = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgReport == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_quote_layout;
      // Typed as a plain View because the nested binding below, not this class, takes over the
      // quote container's children.
      View llQuoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (llQuoteLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups run, so anything the nested bind throws surfaces ahead
      // of a missing message_line_view or any later id.
      ItemQuoteShowContentBinding binding_llQuoteLayout = ItemQuoteShowContentBinding.bind(llQuoteLayout);

      id = R.id.message_line_view;
      View messageLineView = ViewBindings.findChildViewById(rootView, id);
      if (messageLineView == null) {
        break missingId;
      }

      id = R.id.rl_head;
      CMProfilePhotoRelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ClickableSpanTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_translate_content;
      ClickableSpanTextView tvTranslateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateContent == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout, which matches the type of
      // the rootView field.
      return new ChatMessageLeftTextBinding((ConstraintLayout) rootView, ivMsgReport, llContent,
          binding_llQuoteLayout, messageLineView, rlHead, tvContent, tvTime, tvTranslateContent);
    }
    // getResourceName resolves the id recorded before the break, so the exception shows a resource
    // name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
