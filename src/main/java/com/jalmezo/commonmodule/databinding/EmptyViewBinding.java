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

/** Typed handle on empty_view, the empty state of a page: a top spacer and a text. */
public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final View vTop;

  @NonNull
  public final TextView emptyContentTv;

  private EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull View vTop, @NonNull TextView emptyContentTv) {
    this.rootView = rootView;
    this.llRootView = rootView;
    this.vTop = vTop;
    this.emptyContentTv = emptyContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    return new EmptyViewBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.v_top),
        ViewBindings.findChildViewById(rootView, R.id.emptyContentTv));
  }
}
