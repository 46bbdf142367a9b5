/*
 * Wraps one inflated rank layout, a FrameLayout root holding a single ImageView, and exposes its
 * views as typed fields. Both inflate overloads funnel into bind, which looks up the child by id
 * and builds the instance through the private constructor. The frame field and the root are the
 * same object, so callers get the container twice under two names.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.nim.R;

public final class ViewTopRankLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView rankIv;

  @NonNull
  public final FrameLayout rankIvLayout;

  private ViewTopRankLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView rankIv,
      @NonNull FrameLayout rankIvLayout) {
    this.rootView = rootView;
    this.rankIv = rankIv;
    this.rankIvLayout = rankIvLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView lets bind always receive the
    // layout's own root. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.view_top_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopRankLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing child jump straight to the throw below, so construction
    // happens only when every lookup succeeds.
    missingId: {
      id = R.id.rankIv;
      ImageView rankIv = ViewBindings.findChildViewById(rootView, id);
      if (rankIv == null) {
        break missingId;
      }

      // No lookup is made here: the root itself is cast, so the layout's top element must be a
      // FrameLayout or a ClassCastException follows.
      FrameLayout rankIvLayout = (FrameLayout) rootView;

      return new ViewTopRankLayoutBinding((FrameLayout) rootView, rankIv, rankIvLayout);
    }
    // The numeric id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
