/*
 * View binding for a reward detail row that does not use the data-binding runtime. inflate loads
 * the layout, and bind finds the picture and count views by id under the root. If either view is
 * missing, bind throws with that view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.nim.R;

public final class ItemSignSuccessRewardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRewardPic;

  @NonNull
  public final TextView tvRewardCount;

  private ItemSignSuccessRewardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRewardPic, @NonNull TextView tvRewardCount) {
    this.rootView = rootView;
    this.ivRewardPic = ivRewardPic;
    this.tvRewardCount = tvRewardCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignSuccessRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignSuccessRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards. If attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_sign_success_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignSuccessRewardDetailBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each lookup stores its id before searching. Breaking out of this block therefore leaves id
    // holding the first view that was not found.
    missingId: {
      id = R.id.iv_reward_pic;
      ImageView ivRewardPic = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardPic == null) {
        break missingId;
      }

      id = 2131367039;
      TextView tvRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemSignSuccessRewardDetailBinding((LinearLayout) rootView, ivRewardPic,
          tvRewardCount);
    }
    // For example, if the count text is absent, id still holds its id, and getResourceName turns
    // it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
