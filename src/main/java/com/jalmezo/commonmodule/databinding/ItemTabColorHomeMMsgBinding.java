/*
 * Gives typed access to the views of the item_tab_color_home_m_msg layout, a ConstraintLayout root
 * holding one TabColorTextView. Both inflate overloads build the view tree and pass it to bind.
 * bind finds the text view and builds the holder, or throws an error that names the missing id.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhengsr.tablib.view.TabColorTextView;

public final class ItemTabColorHomeMMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabColorTextView itemText;

  private ItemTabColorHomeMMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabColorTextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabColorHomeMMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabColorHomeMMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Whether the root is attached is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.item_tab_color_home_m_msg, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabColorHomeMMsgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.item_text;
      TabColorTextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // Apart from the break, this return is the only way out of the block. The cast throws
      // ClassCastException unless the root is a ConstraintLayout.
      return new ItemTabColorHomeMMsgBinding((ConstraintLayout) rootView, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
