package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDiscoverFemaleListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView img1;

  @NonNull
  public final android.widget.ImageView img2;

  @NonNull
  public final android.widget.ImageView img3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout imgLayout;

  @NonNull
  public final android.widget.TextView infoDesc;

  @NonNull
  public final com.jalmezo.chat.databinding.IncludeListCountryLanguageInfoFemaleLayoutBinding infoLayout;

  @NonNull
  public final android.widget.ImageView ivMessage;

  @NonNull
  public final android.widget.ImageView ivProfile;

  @NonNull
  public final android.widget.TextView userName;

  @NonNull
  public final android.widget.ImageView userStatus;

  @NonNull
  public final android.view.View videoImg1;

  @NonNull
  public final android.view.View videoImg2;

  @NonNull
  public final android.view.View videoImg3;

  protected ItemDiscoverFemaleListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView img1, android.widget.ImageView img2, android.widget.ImageView img3, androidx.constraintlayout.widget.ConstraintLayout imgLayout, android.widget.TextView infoDesc, com.jalmezo.chat.databinding.IncludeListCountryLanguageInfoFemaleLayoutBinding infoLayout, android.widget.ImageView ivMessage, android.widget.ImageView ivProfile, android.widget.TextView userName, android.widget.ImageView userStatus, android.view.View videoImg1, android.view.View videoImg2, android.view.View videoImg3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgLayout = imgLayout;
    this.infoDesc = infoDesc;
    this.infoLayout = infoLayout;
    this.ivMessage = ivMessage;
    this.ivProfile = ivProfile;
    this.userName = userName;
    this.userStatus = userStatus;
    this.videoImg1 = videoImg1;
    this.videoImg2 = videoImg2;
    this.videoImg3 = videoImg3;
  }

  @NonNull
  public static ItemDiscoverFemaleListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverFemaleListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDiscoverFemaleListLayoutBinding)inflateInternal(inflater, R.layout.item_discover_female_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverFemaleListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverFemaleListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemDiscoverFemaleListLayoutBinding)inflateInternal(inflater, R.layout.item_discover_female_list_layout, null, false, component);
  }

  public static ItemDiscoverFemaleListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverFemaleListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDiscoverFemaleListLayoutBinding)bind(component, view, R.layout.item_discover_female_list_layout);
  }
}
