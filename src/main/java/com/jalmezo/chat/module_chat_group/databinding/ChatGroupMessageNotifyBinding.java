/*
 * Binds the views of the chat_group_message_notify layout to typed, final fields, one of which is
 * a nested binding for an included tip block. inflate creates the view tree from that layout and
 * forwards its root to bind. bind checks five required child ids in order and builds the nested
 * binding as soon as its view is found. It returns a complete instance or throws with the name of
 * the first id not present.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;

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

import com.jalmezo.commonmodule.databinding.ItemGroupVisitorTipGreyBinding;

public final class ChatGroupMessageNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llVisitorEnter;

  /**
   * Built from the child with id ll_visitor_tip and stored as a nested binding rather than as a
   * LinearLayout.
   */
  @NonNull
  public final ItemGroupVisitorTipGreyBinding llVisitorTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTipDefaultMsg;

  @NonNull
  public final TextView tvVisitorName;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only with every view
   * resolved.
   */
  private ChatGroupMessageNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llVisitorEnter, @NonNull ItemGroupVisitorTipGreyBinding llVisitorTip,
      @NonNull TextView tvTime, @NonNull TextView tvTipDefaultMsg,
      @NonNull TextView tvVisitorName) {
    this.rootView = rootView;
    this.llVisitorEnter = llVisitorEnter;
    this.llVisitorTip = llVisitorTip;
    this.tvTime = tvTime;
    this.tvTipDefaultMsg = tvTipDefaultMsg;
    this.tvVisitorName = tvVisitorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflated root as the result, while parent, if given, supplies
    // its layout params.
    View root = inflater.inflate(R.layout.chat_group_message_notify, parent, false);
    // A true attachToParent requires parent to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupMessageNotifyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each missing view breaks out of this block, skipping the return, so the code after the block
    // runs only on failure.
    missingId: {
      id = R.id.ll_visitor_enter;
      LinearLayout llVisitorEnter = ViewBindings.findChildViewById(rootView, id);
      if (llVisitorEnter == null) {
        break missingId;
      }

      id = R.id.ll_visitor_tip;
      View llVisitorTip = ViewBindings.findChildViewById(rootView, id);
      if (llVisitorTip == null) {
        break missingId;
      }
      // The nested binding is created before tv_time is looked up, so its construction precedes
      // the remaining checks.
      ItemGroupVisitorTipGreyBinding binding_llVisitorTip = ItemGroupVisitorTipGreyBinding.bind(llVisitorTip);

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_default_msg;
      TextView tvTipDefaultMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDefaultMsg == null) {
        break missingId;
      }

      id = R.id.tv_visitor_name;
      TextView tvVisitorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the layout's root is some
      // other class.
      return new ChatGroupMessageNotifyBinding((ConstraintLayout) rootView, llVisitorEnter,
          binding_llVisitorTip, tvTime, tvTipDefaultMsg, tvVisitorName);
    }
    // For example, with tv_tip_default_msg absent, the exception text ends in
    // id/tv_tip_default_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
