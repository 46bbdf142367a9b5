/*
 * Holds the LinearLayout root and the single country-name TextView of item_share_language, found
 * by id, with no data binding. inflate creates the view and passes it to bind, which throws if the
 * TextView is absent.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.R;

public final class ItemShareLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listItemCountryName;

  private ItemShareLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listItemCountryName) {
    this.rootView = rootView;
    this.listItemCountryName = listItemCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; if attachToParent is
    // true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_share_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareLanguageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the code that names the missing id.
    missingId: {
      id = R.id.list_item_country_name;
      TextView listItemCountryName = ViewBindings.findChildViewById(rootView, id);
      if (listItemCountryName == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemShareLanguageBinding((LinearLayout) rootView, listItemCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
