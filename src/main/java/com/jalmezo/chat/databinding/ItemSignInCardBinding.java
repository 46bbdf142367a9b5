/*
 * Abstract data-binding class for the sign-in card layout, exposing its background image,
 * completion image, gift row, root frame and title as final fields. Each static bind and inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with the item_sign_in_card layout id.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSignInCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final LinearLayout llGifts;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks. Each view is assigned
   * once here and cannot change afterwards, because the fields are final.
   */
  public ItemSignInCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, ImageView ivComplete, LinearLayout llGifts, FrameLayout rootView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivComplete = ivComplete;
    this.llGifts = llGifts;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  public static ItemSignInCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_sign_in_card, because
    // ViewDataBinding.bind chooses the binding class from that layout id.
    return (ItemSignInCardBinding)bind(component, view, com.jalmezo.chat.R.layout.item_sign_in_card);
  }

  @NonNull
  public static ItemSignInCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignInCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated card is
    // not added to it.
    return (ItemSignInCardBinding)inflateInternal(inflater, com.jalmezo.chat.R.layout.item_sign_in_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignInCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignInCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The card is inflated with no parent and is not attached, so the caller must add the returned
    // root to a container itself.
    return (ItemSignInCardBinding)inflateInternal(inflater, com.jalmezo.chat.R.layout.item_sign_in_card, null, false, component);
  }
}
