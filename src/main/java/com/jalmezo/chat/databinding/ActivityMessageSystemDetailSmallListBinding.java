/*
 * View binding for the small variant of the system message detail list, which adds a bgClose view
 * ahead of the same title bar, included empty-state layout and load-more list. inflate builds the
 * tree and calls bind. bind looks up the four children in a fixed order and binds the included
 * layout through EmptyViewBinding. It returns the binding or throws for the first missing child.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.databinding.EmptyViewBinding;
import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView;
import com.jalmezo.nim.R;

public final class ActivityMessageSystemDetailSmallListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View; bind checks only that it exists.
   */
  @NonNull
  public final View bgClose;

  @NonNull
  public final CommonTitleView commonTitleView;

  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final LoadMoreRecyclerView messageRecyclerView;

  private ActivityMessageSystemDetailSmallListBinding(@NonNull LinearLayout rootView,
      @NonNull View bgClose, @NonNull CommonTitleView commonTitleView,
      @NonNull EmptyViewBinding emptyView, @NonNull LoadMoreRecyclerView messageRecyclerView) {
    this.rootView = rootView;
    this.bgClose = bgClose;
    this.commonTitleView = commonTitleView;
    this.emptyView = emptyView;
    this.messageRecyclerView = messageRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSystemDetailSmallListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSystemDetailSmallListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root uses parent only for layout parameters and is attached by the addView below; a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(2131558515, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSystemDetailSmallListBinding bind(@NonNull View rootView) {
    // leaves the block with the id of the first missing view
    int id;
    missingId: {
      // Order matters for the error: if bgClose and messageRecyclerView were both missing, the
      // exception would name bgClose's id, because the block is left at the first failure.
      id = 2131362333;
      View bgClose = ViewBindings.findChildViewById(rootView, id);
      if (bgClose == null) {
        break missingId;
      }

      id = 2131362727;
      CommonTitleView commonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Binding the included layout here means a failure inside EmptyViewBinding.bind surfaces
      // before the list lookup runs.
      EmptyViewBinding binding_emptyView = EmptyViewBinding.bind(emptyView);

      id = 2131365165;
      LoadMoreRecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root is
      // another view type.
      return new ActivityMessageSystemDetailSmallListBinding((LinearLayout) rootView, bgClose,
          commonTitleView, binding_emptyView, messageRecyclerView);
    }
    // getResourceName turns the failed id into its resource name for the message; it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
