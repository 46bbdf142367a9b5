/*
 * Wraps layout_luckynumber_viewstub, whose only content is its LuckySlotsView root. The binding
 * simply casts and keeps that root, and inflate optionally attaches it to parent before calling
 * bind.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.commonmodule.widget.luckyslots.LuckySlotsView;


public final class LayoutLuckynumberViewstubBinding implements ViewBinding {
  @NonNull
  private final LuckySlotsView rootView;

  private LayoutLuckynumberViewstubBinding(@NonNull LuckySlotsView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LuckySlotsView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuckynumberViewstubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuckynumberViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_luckynumber_viewstub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLuckynumberViewstubBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A null view fails the check above with the message rootView. Any root that is not a
    // LuckySlotsView throws ClassCastException here.
    return new LayoutLuckynumberViewstubBinding((LuckySlotsView) rootView);
  }
}
