/*
 * Wraps the R.layout.dialog_send_msg_sure tree, a LinearLayout root holding three TextViews found
 * by id. inflate always routes through bind, which locates each child and fails at once with the
 * resource name of the first id it cannot find.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DialogSendMsgSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView titleTv;

  private DialogSendMsgSureBinding(@NonNull LinearLayout rootView, @NonNull TextView callTv,
      @NonNull TextView cancelTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.callTv = callTv;
    this.cancelTv = cancelTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendMsgSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendMsgSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view itself; a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_send_msg_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendMsgSureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break out of the labeled block leaves the missing id
    // behind, checked in the order callTv, cancelTv, titleTv.
    missingId: {
      id = R.id.callTv;
      TextView callTv = ViewBindings.findChildViewById(rootView, id);
      if (callTv == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogSendMsgSureBinding((LinearLayout) rootView, callTv, cancelTv, titleTv);
    }
    // getResourceName turns the int id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
