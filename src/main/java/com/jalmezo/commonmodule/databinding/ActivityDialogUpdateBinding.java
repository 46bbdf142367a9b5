/*
 * Binds the update dialog layout, which has a title, a message inside a height-limited scroll
 * view, a logo and three buttons (negative, positive and single). inflate creates the view tree
 * and hands it to bind. bind fills all seven fields from child lookups and only then constructs
 * the binding, so a binding never exists with a null field. The root is a ConstraintLayout that is
 * kept privately and exposed through getRoot.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.widget.MaxHeightScrollView;


public final class ActivityDialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final ImageView ivUpdateLogo;

  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final MaxHeightScrollView scrollview;

  @NonNull
  public final TextView singleBtn;

  @NonNull
  public final TextView tvTitle;

  private ActivityDialogUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogMsg, @NonNull ImageView ivUpdateLogo, @NonNull TextView negativeBtn,
      @NonNull TextView positiveBtn, @NonNull MaxHeightScrollView scrollview,
      @NonNull TextView singleBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogMsg = dialogMsg;
    this.ivUpdateLogo = ivUpdateLogo;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.scrollview = scrollview;
    this.singleBtn = singleBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root. When attachToParent is
    // true, the root is added to the parent afterward, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first and breaks out of the block on null. The code after the
    // block therefore reports the first missing view in lookup order. For example, if both
    // negative_btn and single_btn are absent, only negative_btn is named.
    missingId: {
      id = R.id.dialog_msg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.iv_update_logo;
      ImageView ivUpdateLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateLogo == null) {
        break missingId;
      }

      id = R.id.negative_btn;
      TextView negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.positive_btn;
      TextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // The scroll view type is inferred from the local variable's declared type. A view with this
      // id that is not a MaxHeightScrollView fails with a ClassCastException rather than returning
      // null.
      MaxHeightScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.single_btn;
      TextView singleBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new ActivityDialogUpdateBinding((ConstraintLayout) rootView, dialogMsg, ivUpdateLogo,
          negativeBtn, positiveBtn, scrollview, singleBtn, tvTitle);
    }
    // Builds the error message from the resource name of the id stored by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
