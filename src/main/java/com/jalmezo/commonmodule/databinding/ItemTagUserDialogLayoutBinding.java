/*
 * Gives typed access to the item_tag_user_dialog_layout layout: a FrameLayout root with an
 * ImageView, a LinearLayout and a TextView. Both inflate paths inflate the tree and send it to
 * bind. bind resolves the three children one by one and builds the holder only when all are
 * present, otherwise it throws an error that names the first missing id.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemTagUserDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTagPic;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final TextView tvTagName;

  private ItemTagUserDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivTagPic, @NonNull LinearLayout llContentView,
      @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.ivTagPic = ivTagPic;
    this.llContentView = llContentView;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagUserDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagUserDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only. The flag below decides whether the root is
    // added to it.
    View root = inflater.inflate(R.layout.item_tag_user_dialog_layout, parent, false);
    // With the flag true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagUserDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.ivTagPic;
      ImageView ivTagPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTagPic == null) {
        break missingId;
      }

      // Because id is set before each lookup, a break leaves the failing id in it. For example, if
      // only ivTagPic is missing, the error names ivTagPic and the later lookups never run.
      id = R.id.llContentView;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.tvTagName;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new ItemTagUserDialogLayoutBinding((FrameLayout) rootView, ivTagPic, llContentView,
          tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
