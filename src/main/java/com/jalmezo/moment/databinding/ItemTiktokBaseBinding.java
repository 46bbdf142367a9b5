/*
 * Gives code direct typed access to the views of the item_tiktok_base layout. The inflate
 * overloads build the tree from that layout, and the bind overloads attach to a tree that is
 * already built. The shorter forms add the default binding component and call the deprecated
 * longer forms, which call into ViewDataBinding. The data binding library creates the concrete
 * subclass, and that subclass's constructor call fills each final field with the matching view.
 */
package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.commonmodule.widget.VipDrawable;

public abstract class ItemTiktokBaseBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and set once in the constructor, so a binding keeps
   * the same view objects for its whole life.
   */
  @NonNull
  public final FrameLayout flState;

  @NonNull
  public final FrameLayout flTranslate;

  @NonNull
  public final LinearLayout gpsLocationLayout;

  @NonNull
  public final ImageView imgGpsLocation;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivIconFailed;

  @NonNull
  public final ImageView ivSexIcon;

  @NonNull
  public final ImageView ivUnFollow;

  @NonNull
  public final VipDrawable ivVipLevel;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final LinearLayout llAuditFail;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llVideoInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SVIPLevel sVipLevel;

  @NonNull
  public final TextView textGpsLocation;

  @NonNull
  public final TextView textLanguage;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvAuditFailReason;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFailedTitle;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final ImageView tvTranslate;

  @NonNull
  public final TextView tvTranslateContent;

  @NonNull
  public final View tvTranslateLine;

  @NonNull
  public final TextView tvUsername;

  /**
   * Takes the views in the same order as the fields are declared; a view added to the layout needs
   * a field, a parameter and an assignment kept in step. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ItemTiktokBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, FrameLayout flState, FrameLayout flTranslate,
      LinearLayout gpsLocationLayout, ImageView imgGpsLocation, ImageView imgLanguage,
      ImageView ivCountry, ImageView ivFollow, ImageView ivIconFailed, ImageView ivSexIcon,
      ImageView ivUnFollow, VipDrawable ivVipLevel, LinearLayout languageLayout,
      LinearLayout llAuditFail, LinearLayout llContent, LinearLayout llVideoInfo,
      ProgressBar progressBar, SVIPLevel sVipLevel, TextView textGpsLocation, TextView textLanguage,
      TextView tvAlbumTitle, TextView tvAuditFailReason, TextView tvContent,
      TextView tvFailedTitle, TextView tvPlayNum, ImageView tvTranslate,
      TextView tvTranslateContent, View tvTranslateLine, TextView tvUsername) {
    // Must run before the assignments; it stores the binding component and the root view in
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.flState = flState;
    this.flTranslate = flTranslate;
    this.gpsLocationLayout = gpsLocationLayout;
    this.imgGpsLocation = imgGpsLocation;
    this.imgLanguage = imgLanguage;
    this.ivCountry = ivCountry;
    this.ivFollow = ivFollow;
    this.ivIconFailed = ivIconFailed;
    this.ivSexIcon = ivSexIcon;
    this.ivUnFollow = ivUnFollow;
    this.ivVipLevel = ivVipLevel;
    this.languageLayout = languageLayout;
    this.llAuditFail = llAuditFail;
    this.llContent = llContent;
    this.llVideoInfo = llVideoInfo;
    this.progressBar = progressBar;
    this.sVipLevel = sVipLevel;
    this.textGpsLocation = textGpsLocation;
    this.textLanguage = textLanguage;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvAuditFailReason = tvAuditFailReason;
    this.tvContent = tvContent;
    this.tvFailedTitle = tvFailedTitle;
    this.tvPlayNum = tvPlayNum;
    this.tvTranslate = tvTranslate;
    this.tvTranslateContent = tvTranslateContent;
    this.tvTranslateLine = tvTranslateLine;
    this.tvUsername = tvUsername;
  }

  /**
   * Supplies DataBindingUtil's default component, which is null unless set, and forwards it; when
   * root is given, it lends its layout params to the item's root even if attachToRoot is false.
   */
  @NonNull
  public static ItemTiktokBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the layout params on the root element in the XML are not applied to
   * the returned view.
   */
  @NonNull
  public static ItemTiktokBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, which is why the result is always a binding for item_tiktok_base;
   * attachToRoot true also adds the inflated view to root.
   */
  @Deprecated
  @NonNull
  public static ItemTiktokBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTiktokBaseBinding>inflateInternal(inflater, R.layout.item_tiktok_base, root, attachToRoot, component);
  }

  /**
   * Passes null and false for root and attachToRoot, and returns an unattached tree with no parent
   * layout params.
   */
  @Deprecated
  @NonNull
  public static ItemTiktokBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTiktokBaseBinding>inflateInternal(inflater, R.layout.item_tiktok_base, null, false, component);
  }

  /**
   * For a view inflated elsewhere, for example by LayoutInflater directly; the view should be the
   * root of item_tiktok_base.
   */
  public static ItemTiktokBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTiktokBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library call returns ViewDataBinding; the fixed layout id
    // keeps the cast valid.
    return (ItemTiktokBaseBinding)bind(component, view, R.layout.item_tiktok_base);
  }
}
