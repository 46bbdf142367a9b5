/*
 * Gives typed access to three IndictorLayout children under a LinearLayout root. Both inflate
 * overloads end in bind, which looks up each child by id and builds the object only if all three
 * are found.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.widget.beauty.IndictorLayout;

/**
 * Holds the root and its three children; instances come only from bind, since the constructor is
 * private.
 */
public final class LayoutBeautyViewpagerIndictorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndictorLayout indictorOne;

  @NonNull
  public final IndictorLayout indictorThree;

  @NonNull
  public final IndictorLayout indictorTwo;

  private LayoutBeautyViewpagerIndictorBinding(@NonNull LinearLayout rootView,
      @NonNull IndictorLayout indictorOne, @NonNull IndictorLayout indictorThree,
      @NonNull IndictorLayout indictorTwo) {
    this.rootView = rootView;
    this.indictorOne = indictorOne;
    this.indictorThree = indictorThree;
    this.indictorTwo = indictorTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeautyViewpagerIndictorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeautyViewpagerIndictorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added here instead, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_beauty_viewpager_indictor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeautyViewpagerIndictorBinding bind(@NonNull View rootView) {
    int id;
    // The id variable keeps the last id tried, so a break from this block lets the code below name
    // the missing view; if indictor_three is absent, id still holds R.id.indictor_three when the
    // exception is built.
    missingId: {
      id = R.id.indictor_one;
      IndictorLayout indictorOne = ViewBindings.findChildViewById(rootView, id);
      if (indictorOne == null) {
        break missingId;
      }

      id = R.id.indictor_three;
      IndictorLayout indictorThree = ViewBindings.findChildViewById(rootView, id);
      if (indictorThree == null) {
        break missingId;
      }

      id = R.id.indictor_two;
      IndictorLayout indictorTwo = ViewBindings.findChildViewById(rootView, id);
      if (indictorTwo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a view of any other type throws
      // ClassCastException.
      return new LayoutBeautyViewpagerIndictorBinding((LinearLayout) rootView, indictorOne,
          indictorThree, indictorTwo);
    }
    // getResourceName gives the full name of the id, in the form package:id/entry, and the
    // NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
