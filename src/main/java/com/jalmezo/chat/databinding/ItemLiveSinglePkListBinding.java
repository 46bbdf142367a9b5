package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveSinglePkListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View gpsLocationLayoutEnd;

  @NonNull
  public final android.view.View gpsLocationLayoutStart;

  @NonNull
  public final android.widget.ImageView iconTopRight;

  @NonNull
  public final android.widget.ImageView iconTopRightLeft;

  @NonNull
  public final android.widget.ImageView ivHostLeft;

  @NonNull
  public final android.widget.ImageView ivHostRight;

  @NonNull
  public final android.widget.ImageView ivTopPkStatusLeft;

  @NonNull
  public final android.widget.ImageView ivTopPkStatusRight;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable ivVipLevel;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable ivVipLevelEnd;

  @NonNull
  public final android.view.View languageLayoutEnd;

  @NonNull
  public final android.view.View languageLayoutStart;

  @NonNull
  public final android.widget.LinearLayout llTopRight;

  @NonNull
  public final android.widget.LinearLayout llTopRightLeft;

  @NonNull
  public final android.widget.ImageView nationalFlagIvEnd;

  @NonNull
  public final android.widget.ImageView nationalFlagIvStart;

  @NonNull
  public final android.widget.TextView textGpsLocationEnd;

  @NonNull
  public final android.widget.TextView textGpsLocationStart;

  @NonNull
  public final android.widget.TextView textLanguageEnd;

  @NonNull
  public final android.widget.TextView textLanguageStart;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNameRight;

  @NonNull
  public final android.widget.TextView tvTopRight;

  @NonNull
  public final android.widget.TextView tvTopRightLeft;

  protected ItemLiveSinglePkListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View gpsLocationLayoutEnd, android.view.View gpsLocationLayoutStart, android.widget.ImageView iconTopRight, android.widget.ImageView iconTopRightLeft, android.widget.ImageView ivHostLeft, android.widget.ImageView ivHostRight, android.widget.ImageView ivTopPkStatusLeft, android.widget.ImageView ivTopPkStatusRight, com.jalmezo.commonmodule.widget.VipDrawable ivVipLevel, com.jalmezo.commonmodule.widget.VipDrawable ivVipLevelEnd, android.view.View languageLayoutEnd, android.view.View languageLayoutStart, android.widget.LinearLayout llTopRight, android.widget.LinearLayout llTopRightLeft, android.widget.ImageView nationalFlagIvEnd, android.widget.ImageView nationalFlagIvStart, android.widget.TextView textGpsLocationEnd, android.widget.TextView textGpsLocationStart, android.widget.TextView textLanguageEnd, android.widget.TextView textLanguageStart, android.widget.TextView tvName, android.widget.TextView tvNameRight, android.widget.TextView tvTopRight, android.widget.TextView tvTopRightLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpsLocationLayoutEnd = gpsLocationLayoutEnd;
    this.gpsLocationLayoutStart = gpsLocationLayoutStart;
    this.iconTopRight = iconTopRight;
    this.iconTopRightLeft = iconTopRightLeft;
    this.ivHostLeft = ivHostLeft;
    this.ivHostRight = ivHostRight;
    this.ivTopPkStatusLeft = ivTopPkStatusLeft;
    this.ivTopPkStatusRight = ivTopPkStatusRight;
    this.ivVipLevel = ivVipLevel;
    this.ivVipLevelEnd = ivVipLevelEnd;
    this.languageLayoutEnd = languageLayoutEnd;
    this.languageLayoutStart = languageLayoutStart;
    this.llTopRight = llTopRight;
    this.llTopRightLeft = llTopRightLeft;
    this.nationalFlagIvEnd = nationalFlagIvEnd;
    this.nationalFlagIvStart = nationalFlagIvStart;
    this.textGpsLocationEnd = textGpsLocationEnd;
    this.textGpsLocationStart = textGpsLocationStart;
    this.textLanguageEnd = textLanguageEnd;
    this.textLanguageStart = textLanguageStart;
    this.tvName = tvName;
    this.tvNameRight = tvNameRight;
    this.tvTopRight = tvTopRight;
    this.tvTopRightLeft = tvTopRightLeft;
  }

  @NonNull
  public static ItemLiveSinglePkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveSinglePkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLiveSinglePkListBinding)inflateInternal(inflater, R.layout.item_live_single_pk_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveSinglePkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveSinglePkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemLiveSinglePkListBinding)inflateInternal(inflater, R.layout.item_live_single_pk_list, null, false, component);
  }

  public static ItemLiveSinglePkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveSinglePkListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveSinglePkListBinding)bind(component, view, R.layout.item_live_single_pk_list);
  }
}
