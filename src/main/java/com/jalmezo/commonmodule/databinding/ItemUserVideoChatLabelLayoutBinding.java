/*
 * Holds typed, non-null references to the 21 id-bearing views of the
 * item_user_video_chat_label_layout layout, plus static factories that inflate or attach a data
 * binding for it. Its fields match ItemUserLabelLayoutBinding except that ivLanguage, ivSLanguage,
 * llSLanguageContent and tvSLanguage are absent, and its inflate and bind overloads mirror that
 * class. The two extend ViewDataBinding separately and share no other supertype, so one cannot
 * stand in for the other. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout and a binding component.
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


public abstract class ItemUserVideoChatLabelLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor, in parameter order.
   */
  @NonNull
  public final ImageView groupFamilyFlag;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivOfficial;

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

  /**
   * This class has llLanguageContent and tvLanguage but no ivLanguage field, so language code
   * written for the other label binding cannot set that image here.
   */
  @NonNull
  public final LinearLayout llLanguageContent;

  /**
   * Typed CMActivityLabelLayout rather than LinearLayout, unlike the other ll fields.
   */
  @NonNull
  public final CMActivityLabelLayout llRankView;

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
  public final FontIconView tvSexIcon;

  @NonNull
  public final VipDrawable vipDrawable;

  /**
   * Reachable only through a subclass because the class is abstract; _localFieldCount is passed
   * straight to ViewDataBinding as the number of watched observable fields.
   */
  public ItemUserVideoChatLabelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView groupFamilyFlag, ImageView ivBadge, ImageView ivOfficial,
      FlexboxLayout layout, FlexboxLayout layout1, LinearLayout llAreaContent,
      LinearLayout llCountryContent, LinearLayout llFamilyGroup, LinearLayout llLanguageContent,
      CMActivityLabelLayout llRankView, LinearLayout llSex, ImageView nationalFlagIv,
      ImageView svgaLineTag, ImageView svgaPkTag, TextView tvAge, TextView tvArea,
      TextView tvCountryName, TextView tvGroupName, TextView tvLanguage, FontIconView tvSexIcon,
      VipDrawable vipDrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupFamilyFlag = groupFamilyFlag;
    this.ivBadge = ivBadge;
    this.ivOfficial = ivOfficial;
    this.layout = layout;
    this.layout1 = layout1;
    this.llAreaContent = llAreaContent;
    this.llCountryContent = llCountryContent;
    this.llFamilyGroup = llFamilyGroup;
    this.llLanguageContent = llLanguageContent;
    this.llRankView = llRankView;
    this.llSex = llSex;
    this.nationalFlagIv = nationalFlagIv;
    this.svgaLineTag = svgaLineTag;
    this.svgaPkTag = svgaPkTag;
    this.tvAge = tvAge;
    this.tvArea = tvArea;
    this.tvCountryName = tvCountryName;
    this.tvGroupName = tvGroupName;
    this.tvLanguage = tvLanguage;
    this.tvSexIcon = tvSexIcon;
    this.vipDrawable = vipDrawable;
  }

  @NonNull
  public static ItemUserVideoChatLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the result is
    // detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserVideoChatLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has set a default
    // component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserVideoChatLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding for
    // the new view as this class.
    return ViewDataBinding.<ItemUserVideoChatLabelLayoutBinding>inflateInternal(inflater, R.layout.item_user_video_chat_label_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserVideoChatLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the caller to add the root view to a parent.
    return ViewDataBinding.<ItemUserVideoChatLabelLayoutBinding>inflateInternal(inflater, R.layout.item_user_video_chat_label_layout, null, false, component);
  }

  public static ItemUserVideoChatLabelLayoutBinding bind(@NonNull View view) {
    // Binds an existing view from this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserVideoChatLabelLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the generic binding that ViewDataBinding.bind builds for this view and
    // layout id.
    return (ItemUserVideoChatLabelLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_user_video_chat_label_layout);
  }
}
