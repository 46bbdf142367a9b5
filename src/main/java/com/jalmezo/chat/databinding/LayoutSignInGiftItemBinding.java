/*
 * Binds the sign-in gift item layout with view binding, so there is no observable state and no
 * rebinding. inflate creates the view tree and delegates to bind. bind looks up the two images and
 * the text view by ID, wraps them with the root, and fails fast with the missing view's resource
 * name if any lookup comes back null.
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

public final class LayoutSignInGiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftLight;

  @NonNull
  public final TextView tvCardNum;

  private LayoutSignInGiftItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift,
      @NonNull ImageView ivGiftLight, @NonNull TextView tvCardNum) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivGiftLight = ivGiftLight;
    this.tvCardNum = tvCardNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignInGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignInGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout params. Attaching is done
    // separately by addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131559494, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignInGiftItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that was not
    // found, and the labeled block jumps straight to the error.
    missingId: {
      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = 2131363649;
      ImageView ivGiftLight = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftLight == null) {
        break missingId;
      }

      id = 2131366296;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all three children were found.
      return new LayoutSignInGiftItemBinding((LinearLayout) rootView, ivGift, ivGiftLight,
          tvCardNum);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
