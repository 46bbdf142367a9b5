/*
 * Exposes the views of one discover-list item layout as public final fields, so code holding the
 * binding reaches each child without a findViewById lookup. Every static bind and inflate overload
 * ends in ViewDataBinding.bind or inflateInternal with the same layout resource id, and the result
 * is cast to this abstract type, so the concrete subclass returned for that id does the view
 * mapping. The two included layouts are held as their own binding objects, not as plain views, so
 * their children are reached one level down.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.singleLive.view.ListItemVideoLayout;

/**
 * Abstract so that an implementing subclass fills every field through the constructor; callers get
 * instances only from the static factories below.
 */
public abstract class ItemDiscoverListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View anchorView;

  @NonNull
  public final View dislikeBg;

  @NonNull
  public final ConstraintLayout dislikeLayout;

  /**
   * A nested binding rather than a view, so the tag layout's own children and root are reached
   * through this object, for example includeTagLayout.getRoot().
   */
  @NonNull
  public final LiveListTagLayoutBinding includeTagLayout;

  @NonNull
  public final IncludeListCountryLanguageInfoLayoutBinding infoLayout;

  @NonNull
  public final ImageView ivDislike;

  /**
   * Declared as a TextView despite the iv prefix, so casting it to ImageView fails at runtime.
   */
  @NonNull
  public final TextView ivInfo;

  @NonNull
  public final ImageView ivLiveFlag;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ConstraintLayout locationRoomNameLayout;

  @NonNull
  public final View spaceExtraView;

  @NonNull
  public final TextView tvDislike;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvLiveContent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ListItemVideoLayout videoLayout;

  /**
   * Receives views the subclass has already located; _localFieldCount sizes the base class's table
   * of observed fields, and the implementing subclass passes 2, one per included binding.
   */
  public ItemDiscoverListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchorView, View dislikeBg, ConstraintLayout dislikeLayout,
      LiveListTagLayoutBinding includeTagLayout,
      IncludeListCountryLanguageInfoLayoutBinding infoLayout, ImageView ivDislike, TextView ivInfo,
      ImageView ivLiveFlag, ImageView ivLocation, ConstraintLayout locationRoomNameLayout,
      View spaceExtraView, TextView tvDislike, TextView tvHeart, TextView tvLiveContent,
      TextView tvLocation, TextView userName, ListItemVideoLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = anchorView;
    this.dislikeBg = dislikeBg;
    this.dislikeLayout = dislikeLayout;
    this.includeTagLayout = includeTagLayout;
    this.infoLayout = infoLayout;
    this.ivDislike = ivDislike;
    this.ivInfo = ivInfo;
    this.ivLiveFlag = ivLiveFlag;
    this.ivLocation = ivLocation;
    this.locationRoomNameLayout = locationRoomNameLayout;
    this.spaceExtraView = spaceExtraView;
    this.tvDislike = tvDislike;
    this.tvHeart = tvHeart;
    this.tvLiveContent = tvLiveContent;
    this.tvLocation = tvLocation;
    this.userName = userName;
    this.videoLayout = videoLayout;
  }

  /**
   * Uses the default binding component held by DataBindingUtil for this process.
   */
  public static ItemDiscoverListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDiscoverListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params for the inflated item; the view is added to it
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view by this class's layout id through the shared
    // mapper; the cast assumes the mapper returns a subclass of this type for that id.
    return (ItemDiscoverListLayoutBinding)bind(component, view, 2131559166);
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the resulting tree in one step, returning the
    // binding rather than the view.
    return (ItemDiscoverListLayoutBinding)inflateInternal(inflater, 2131559166, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the item comes back detached and without parent layout
    // params.
    return (ItemDiscoverListLayoutBinding)inflateInternal(inflater, 2131559166, null, false, component);
  }
}
