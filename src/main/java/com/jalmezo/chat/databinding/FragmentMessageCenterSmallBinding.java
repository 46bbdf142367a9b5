/*
 * View-binding holder for a message-center screen with a LinearLayout root that contains a bgClose
 * view, a notification-permission RelativeLayout and a SwipeRecyclerView. inflate inflates the
 * layout detached and optionally adds it to the parent. bind then resolves the three views in
 * order and throws on the first one it cannot find.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentMessageCenterSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgClose;

  @NonNull
  public final RelativeLayout messageNotificationPermissionRl;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentMessageCenterSmallBinding(@NonNull LinearLayout rootView, @NonNull View bgClose,
      @NonNull RelativeLayout messageNotificationPermissionRl,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.bgClose = bgClose;
    this.messageNotificationPermissionRl = messageNotificationPermissionRl;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageCenterSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageCenterSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind receives the new LinearLayout rather than the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131559053, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageCenterSmallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so the error path names whichever view was missing; only a
    // run that finds all three reaches the constructor.
    missingId: {
      id = 2131362333;
      View bgClose = ViewBindings.findChildViewById(rootView, id);
      if (bgClose == null) {
        break missingId;
      }

      id = 2131365164;
      RelativeLayout messageNotificationPermissionRl = ViewBindings.findChildViewById(rootView, id);
      if (messageNotificationPermissionRl == null) {
        break missingId;
      }

      id = 2131366096;
      SwipeRecyclerView swipeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentMessageCenterSmallBinding((LinearLayout) rootView, bgClose,
          messageNotificationPermissionRl, swipeRecyclerView);
    }
    // For example, if bgClose is found but the permission row is not, id still holds the second id
    // and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
