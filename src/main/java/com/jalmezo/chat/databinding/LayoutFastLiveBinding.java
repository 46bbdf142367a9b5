/*
 * Wraps a layout whose single required view is the btnLive TextView. inflate adds the layout's
 * views straight into the given parent and then binds that parent, so getRoot returns the parent
 * itself. bind looks the button up under the root and throws if it is absent, naming the missing
 * ID.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.nim.R;

public final class LayoutFastLiveBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnLive;

  private LayoutFastLiveBinding(@NonNull View rootView, @NonNull TextView btnLive) {
    this.rootView = rootView;
    this.btnLive = btnLive;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastLiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always added into the parent, so a parent is required, and null fails here
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_fast_live, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFastLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnLive;
      TextView btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      return new LayoutFastLiveBinding(rootView, btnLive);
    }
    // Reached only through break missingId; getResourceName turns the failed ID into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
