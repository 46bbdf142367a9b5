/*
 * Data-binding base class for the item_tiktok_picture layout. It holds final references to the
 * layout's views and its two included bindings. Its static inflate and bind methods pass the
 * layout id to ViewDataBinding, which builds ItemTiktokPictureBindingImpl and fills these fields
 * through the constructor.
 */
package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.MNViewPager;
import com.jalmezo.commonmodule.widget.indicator.CircleIndicator;

/**
 * Every field is set once, by the constructor; ItemTiktokPictureBindingImpl supplies each one from
 * its mapped bindings array.
 */
public abstract class ItemTiktokPictureBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator circleIndicator;

  /**
   * Nested binding for item_tiktok_base; the implementation maps it inside llMomentContent, so its
   * views are reached through this object.
   */
  @NonNull
  public final ItemTiktokBaseBinding include;

  /**
   * Nested binding for item_tiktok_right, which the implementation maps inside the root view.
   */
  @NonNull
  public final ItemTiktokRightBinding includeRight;

  @NonNull
  public final LinearLayout llMomentContent;

  @NonNull
  public final TextView numberIndicator;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final MNViewPager viewPagerBrowser;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields to track; the
   * implementation passes 2, one for each included binding.
   */
  public ItemTiktokPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator circleIndicator, ItemTiktokBaseBinding include,
      ItemTiktokRightBinding includeRight, LinearLayout llMomentContent, TextView numberIndicator,
      RelativeLayout rlIndicator, MNViewPager viewPagerBrowser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIndicator = circleIndicator;
    this.include = include;
    this.includeRight = includeRight;
    this.llMomentContent = llMomentContent;
    this.numberIndicator = numberIndicator;
    this.rlIndicator = rlIndicator;
    this.viewPagerBrowser = viewPagerBrowser;
  }

  @NonNull
  public static ItemTiktokPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the view is not attached and gets no layout
    // params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTiktokPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent as root lets it size the inflated view; attachToRoot decides whether the
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTiktokPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTiktokPictureBinding>inflateInternal(inflater, R.layout.item_tiktok_picture, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTiktokPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTiktokPictureBinding>inflateInternal(inflater, R.layout.item_tiktok_picture, null, false, component);
  }

  public static ItemTiktokPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTiktokPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_tiktok_picture; the cast holds
    // because the layout id selects this binding type.
    return (ItemTiktokPictureBinding)bind(component, view, R.layout.item_tiktok_picture);
  }
}
