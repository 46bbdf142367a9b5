/*
 * Holds typed references to eight views of one layout: two ConstraintLayouts, two ImageViews, two
 * TextViews and one each of SVIPLevel and VipDrawable from commonmodule. Static inflate and bind
 * factories pass the fixed layout id 2131559091 to ViewDataBinding, filling in DataBindingUtil's
 * default component where none is given. IncludeListCountryLanguageInfoLayoutBindingImpl locates
 * the views and calls the constructor, which assigns every field once.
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

import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.commonmodule.widget.VipDrawable;

public abstract class IncludeListCountryLanguageInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout countryLayout;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ConstraintLayout languageLayout;

  /**
   * In the Impl this view is slot 8, the highest, which sets that class's array size to 9.
   */
  @NonNull
  public final SVIPLevel sVipLevel;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvLanguage;

  /**
   * In the Impl this comes from slot 7, keyed by R.id.vipLevel.
   */
  @NonNull
  public final VipDrawable vipLevel;

  /**
   * Parameters follow field order, not slot order; the Impl passes slots 1, 5, 2, 4, 8, 3, 6 and 7
   * in that order.
   */
  public IncludeListCountryLanguageInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout countryLayout, ImageView imgLanguage,
      ImageView ivCountry, ConstraintLayout languageLayout, SVIPLevel sVipLevel,
      TextView tvCountry, TextView tvLanguage, VipDrawable vipLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryLayout = countryLayout;
    this.imgLanguage = imgLanguage;
    this.ivCountry = ivCountry;
    this.languageLayout = languageLayout;
    this.sVipLevel = sVipLevel;
    this.tvCountry = tvCountry;
    this.tvLanguage = tvLanguage;
    this.vipLevel = vipLevel;
  }

  @NonNull
  public static IncludeListCountryLanguageInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeListCountryLanguageInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<IncludeListCountryLanguageInfoLayoutBinding>inflateInternal(inflater, 2131559091, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeListCountryLanguageInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeListCountryLanguageInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<IncludeListCountryLanguageInfoLayoutBinding>inflateInternal(inflater, 2131559091, null, false, component);
  }

  public static IncludeListCountryLanguageInfoLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeListCountryLanguageInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding looks up the binding by the fixed layout id, and the result is cast to this
    // type.
    return (IncludeListCountryLanguageInfoLayoutBinding)bind(component, view, 2131559091);
  }
}
