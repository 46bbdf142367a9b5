/*
 * Gives typed access to a LinearLayout row holding an emotion image, a rotating translate image, a
 * round avatar and a message text. Inflation and binding meet in bind, which requires all four
 * children and names the first missing one in its exception.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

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

import com.jalmezo.commonmodule.widget.RotateAnimationImageView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

/**
 * Instances are built only by bind, once every child lookup has succeeded.
 */
public final class LayoutDanmakuViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmotion;

  @NonNull
  public final RotateAnimationImageView ivTranslate;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final TextView tvMessage;

  private LayoutDanmakuViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmotion,
      @NonNull RotateAnimationImageView ivTranslate, @NonNull CircleImageView ivUserAvatar,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivEmotion = ivEmotion;
    this.ivTranslate = ivTranslate;
    this.ivUserAvatar = ivUserAvatar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDanmakuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row is inflated detached and without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanmakuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself; the view is added manually afterwards, so a null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.layout_danmaku_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanmakuViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its own id in id before the break. For example, if ivTranslate is
    // absent, the exception names ivTranslate, and ivUserAvatar and tvMessage are never searched.
    missingId: {
      id = R.id.ivEmotion;
      ImageView ivEmotion = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotion == null) {
        break missingId;
      }

      id = R.id.ivTranslate;
      RotateAnimationImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new LayoutDanmakuViewBinding((LinearLayout) rootView, ivEmotion, ivTranslate,
          ivUserAvatar, tvMessage);
    }
    // The id is turned into its full resource name so the exception message identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
