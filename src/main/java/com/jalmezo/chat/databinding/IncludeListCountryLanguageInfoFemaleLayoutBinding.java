/*
 * Holds typed references to ten views of one layout: three ConstraintLayouts, three ImageViews and
 * four TextViews. Static inflate and bind factories pass the fixed layout id 2131559090 to
 * ViewDataBinding. The versions without a component use DataBindingUtil's default one, so callers
 * normally use the one- or three-argument inflate or the one-argument bind. The constructor is
 * called by IncludeListCountryLanguageInfoFemaleLayoutBindingImpl with views it has already
 * located, and each field is assigned once there.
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

public abstract class IncludeListCountryLanguageInfoFemaleLayoutBinding extends ViewDataBinding {
  /**
   * In the Impl this view is mapBindings slot 1, the first child matched by id.
   */
  @NonNull
  public final ConstraintLayout countryLayout;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final TextView tvCountry;

  /**
   * In the Impl this comes from slot 10, the highest slot, which is why that class sizes its array
   * at 11.
   */
  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLocation;

  /**
   * Arguments arrive in field order, not slot order, so a subclass must match each view to the
   * right parameter; the Impl passes slots 1, 5, 8, 2, 4, 7, 3, 10, 6 and 9 in that order.
   */
  public IncludeListCountryLanguageInfoFemaleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout countryLayout, ImageView imgLanguage,
      ImageView imgLocation, ImageView ivCountry, ConstraintLayout languageLayout,
      ConstraintLayout locationLayout, TextView tvCountry, TextView tvHeart, TextView tvLanguage,
      TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryLayout = countryLayout;
    this.imgLanguage = imgLanguage;
    this.imgLocation = imgLocation;
    this.ivCountry = ivCountry;
    this.languageLayout = languageLayout;
    this.locationLayout = locationLayout;
    this.tvCountry = tvCountry;
    this.tvHeart = tvHeart;
    this.tvLanguage = tvLanguage;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static IncludeListCountryLanguageInfoFemaleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeListCountryLanguageInfoFemaleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as well as bound; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<IncludeListCountryLanguageInfoFemaleLayoutBinding>inflateInternal(inflater, 2131559090, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeListCountryLanguageInfoFemaleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to the deprecated two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeListCountryLanguageInfoFemaleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the layout parameters of the layout's root element are
    // ignored.
    return ViewDataBinding.<IncludeListCountryLanguageInfoFemaleLayoutBinding>inflateInternal(inflater, 2131559090, null, false, component);
  }

  public static IncludeListCountryLanguageInfoFemaleLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeListCountryLanguageInfoFemaleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The fixed id tells ViewDataBinding which layout the view came from; the result is cast to
    // this type.
    return (IncludeListCountryLanguageInfoFemaleLayoutBinding)bind(component, view, 2131559090);
  }
}
