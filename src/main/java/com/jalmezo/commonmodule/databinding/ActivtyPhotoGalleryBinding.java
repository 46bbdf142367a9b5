/*
 * Binds the views of the activty_photo_gallery layout to final Java fields: a CustomStatusBar, a
 * ViewPager, a RelativeLayout toolbar, two ImageViews, a TextView, a LinearLayout, a RecyclerView
 * and a Button. No bindable variables are declared, so an instance only gives typed access to
 * these views. Instances come from the static inflate and bind methods, which pass the layout id,
 * and DataBindingUtil's default component when none is given, to the data binding library.
 * ActivtyPhotoGalleryBindingImpl does the concrete view lookup.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.widget.CustomStatusBar;

public abstract class ActivtyPhotoGalleryBinding extends ViewDataBinding {
  @NonNull

  public final Button btnConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llytSelected;

  @NonNull
  public final RecyclerView recyclerViewSelected;

  /**
   * Typed as the module's CustomStatusBar, so the layout must declare that class for this view or
   * the cast in the implementation fails.
   */
  @NonNull
  public final CustomStatusBar statusBar;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Every view must be passed non-null; the fields are final and cannot be set later.
   */
  public ActivtyPhotoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ImageView ivBack, ImageView ivSelect, LinearLayout llytSelected,
      RecyclerView recyclerViewSelected, CustomStatusBar statusBar, RelativeLayout toolbar,
      TextView tvSelect, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.ivSelect = ivSelect;
    this.llytSelected = llytSelected;
    this.recyclerViewSelected = recyclerViewSelected;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvSelect = tvSelect;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivtyPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivtyPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivtyPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent; with attachToRoot true the view is added to root, as with
    // LayoutInflater.
    return ViewDataBinding.<ActivtyPhotoGalleryBinding>inflateInternal(inflater, R.layout.activty_photo_gallery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivtyPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivtyPhotoGalleryBinding>inflateInternal(inflater, R.layout.activty_photo_gallery, null, false, component);
  }

  /**
   * Wraps a view already inflated from activty_photo_gallery; the layout id is passed so the
   * library can pick the matching binding class.
   */
  public static ActivtyPhotoGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtyPhotoGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivtyPhotoGalleryBinding)bind(component, view, R.layout.activty_photo_gallery);
  }
}
