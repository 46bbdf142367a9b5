package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Typed handle on layout_page_empty, the empty state of a list: picture, text and an action. */
public final class LayoutPageEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vTop;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyContentTv;

  @NonNull
  public final TextView emptyOperateTv;

  private LayoutPageEmptyBinding(@NonNull LinearLayout rootView, @NonNull View vTop, @NonNull ImageView emptyIv,
      @NonNull TextView emptyContentTv, @NonNull TextView emptyOperateTv) {
    this.rootView = rootView;
    this.vTop = vTop;
    this.emptyIv = emptyIv;
    this.emptyContentTv = emptyContentTv;
    this.emptyOperateTv = emptyOperateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageEmptyBinding bind(@NonNull View rootView) {
    return new LayoutPageEmptyBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.v_top),
        ViewBindings.findChildViewById(rootView, R.id.emptyIv),
        ViewBindings.findChildViewById(rootView, R.id.emptyContentTv),
        ViewBindings.findChildViewById(rootView, R.id.emptyOperateTv));
  }
}
