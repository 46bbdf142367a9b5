/*
 * Binds the action-bar layout to typed fields. Either inflate overload builds the layout, and bind
 * then resolves its child containers by id and wraps them with the root. The root itself serves as
 * the outer container, while the centre, left and right containers are looked up. Whenever one of
 * those three ids is not found, bind throws with that id's resource name rather than returning a
 * partial binding.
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


public final class ActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActionbar;

  @NonNull
  public final LinearLayout llActionbarCentre;

  @NonNull
  public final LinearLayout llActionbarLeft;

  @NonNull
  public final LinearLayout llActionbarRight;

  private ActionBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llActionbar,
      @NonNull LinearLayout llActionbarCentre, @NonNull LinearLayout llActionbarLeft,
      @NonNull LinearLayout llActionbarRight) {
    this.rootView = rootView;
    this.llActionbar = llActionbar;
    this.llActionbarCentre = llActionbarCentre;
    this.llActionbarLeft = llActionbarLeft;
    this.llActionbarRight = llActionbarRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and then added by hand, so the view
    // returned is the layout's own root rather than the parent. Passing a null parent with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No lookup is made for the outer container: the root view is cast and reused for it. The
      // cast fails if the root is not a LinearLayout.
      LinearLayout llActionbar = (LinearLayout) rootView;

      // The id variable always holds the id being tried, so after a break the code below can name
      // the exact view that was missing.
      id = R.id.ll_actionbar_centre;
      LinearLayout llActionbarCentre = ViewBindings.findChildViewById(rootView, id);
      if (llActionbarCentre == null) {
        break missingId;
      }

      id = R.id.ll_actionbar_left;
      LinearLayout llActionbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (llActionbarLeft == null) {
        break missingId;
      }

      id = R.id.ll_actionbar_right;
      LinearLayout llActionbarRight = ViewBindings.findChildViewById(rootView, id);
      if (llActionbarRight == null) {
        break missingId;
      }

      return new ActionBarBinding((LinearLayout) rootView, llActionbar, llActionbarCentre,
          llActionbarLeft, llActionbarRight);
    }
    // This point is reached only through a break. For example, if the left container is absent, id
    // still equals R.id.ll_actionbar_left, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
