package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Typed handle on layout_fast_match_free, the "random match" button, its root (a layout that includes it hidden keeps it hidden until shown). */
public final class LayoutFastMatchFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMatch;

  private LayoutFastMatchFreeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMatch) {
    this.rootView = rootView;
    this.clMatch = clMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastMatchFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fast_match_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastMatchFreeBinding bind(@NonNull View rootView) {
    return new LayoutFastMatchFreeBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
  }
}
