/*
 * Holds one typed, non-null reference per id-bearing view of the item_user_label_layout layout,
 * and offers static factories that create or attach a data binding for it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind. Each is
 * given this layout and a binding component, which is DataBindingUtil's default component when the
 * caller passes none. A concrete subclass locates the views and hands them to the constructor, so
 * each field is set once and never reassigned.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.jalmezo.commonmodule.widget.CMActivityLabelLayout;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.VipDrawable;


/**
  * 公共的布局 性别 年龄 家族名  国家名
  */
public abstract class ItemUserLabelLayoutBinding extends ViewDataBinding {
  /**
   * Each view field below is final and is assigned only in the constructor, in the same order as
   * the constructor's view parameters.
   */
  @NonNull
  public final ImageView groupFamilyFlag;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView ivSLanguage;

  @NonNull
  public final FlexboxLayout layout;

  @NonNull
  public final FlexboxLayout layout1;

  @NonNull
  public final LinearLayout llAreaContent;

  @NonNull
  public final LinearLayout llCountryContent;

  @NonNull
  public final LinearLayout llFamilyGroup;

  @NonNull
  public final LinearLayout llLanguageContent;

  /**
   * llRankView is typed CMActivityLabelLayout, not LinearLayout like the other ll fields, so code
   * that handles the ll fields alike must not assume a LinearLayout here.
   */
  @NonNull
  public final CMActivityLabelLayout llRankView;

  @NonNull
  public final LinearLayout llSLanguageContent;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final ImageView nationalFlagIv;

  @NonNull
  public final ImageView svgaLineTag;

  @NonNull
  public final ImageView svgaPkTag;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvSLanguage;

  @NonNull
  public final FontIconView tvSexIcon;

  @NonNull
  public final VipDrawable vipDrawable;

  /**
   * The class is abstract, so only a subclass can call this, with every view already located.
   * _localFieldCount is the number of observable fields the binding watches and goes straight to
   * ViewDataBinding.
   */
  public ItemUserLabelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView groupFamilyFlag, ImageView ivBadge, ImageView ivLanguage, ImageView ivOfficial,
      ImageView ivSLanguage, FlexboxLayout layout, FlexboxLayout layout1, LinearLayout llAreaContent,
      LinearLayout llCountryContent, LinearLayout llFamilyGroup, LinearLayout llLanguageContent,
      CMActivityLabelLayout llRankView, LinearLayout llSLanguageContent, LinearLayout llSex,
      ImageView nationalFlagIv, ImageView svgaLineTag, ImageView svgaPkTag, TextView tvAge,
      TextView tvArea, TextView tvCountryName, TextView tvGroupName, TextView tvLanguage,
      TextView tvSLanguage, FontIconView tvSexIcon, VipDrawable vipDrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupFamilyFlag = groupFamilyFlag;
    this.ivBadge = ivBadge;
    this.ivLanguage = ivLanguage;
    this.ivOfficial = ivOfficial;
    this.ivSLanguage = ivSLanguage;
    this.layout = layout;
    this.layout1 = layout1;
    this.llAreaContent = llAreaContent;
    this.llCountryContent = llCountryContent;
    this.llFamilyGroup = llFamilyGroup;
    this.llLanguageContent = llLanguageContent;
    this.llRankView = llRankView;
    this.llSLanguageContent = llSLanguageContent;
    this.llSex = llSex;
    this.nationalFlagIv = nationalFlagIv;
    this.svgaLineTag = svgaLineTag;
    this.svgaPkTag = svgaPkTag;
    this.tvAge = tvAge;
    this.tvArea = tvArea;
    this.tvCountryName = tvCountryName;
    this.tvGroupName = tvGroupName;
    this.tvLanguage = tvLanguage;
    this.tvSLanguage = tvSLanguage;
    this.tvSexIcon = tvSexIcon;
    this.vipDrawable = vipDrawable;
  }

  /**
   * Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
   * false, so the returned view is not attached to any container.
   */
  @NonNull
  public static ItemUserLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload but with DataBindingUtil.getDefaultComponent(), which is
   * null unless the app has set a default component.
   */
  @NonNull
  public static ItemUserLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for the inflated view, typed as this class.
    return ViewDataBinding.<ItemUserLabelLayoutBinding>inflateInternal(inflater, R.layout.item_user_label_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the new view detached, so the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<ItemUserLabelLayoutBinding>inflateInternal(inflater, R.layout.item_user_label_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one, using the
   * default component.
   */
  public static ItemUserLabelLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserLabelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the generic binding built for this view and layout id, and the
    // cast narrows it to this class.
    return (ItemUserLabelLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_user_label_layout);
  }
}
