package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivtyVideoGalleryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivSelect;

  @NonNull
  public final android.widget.LinearLayout llytSelected;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewSelected;

  @NonNull
  public final android.widget.TextView tvSelect;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected ActivtyVideoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnConfirm, android.widget.ImageView ivBack, android.widget.ImageView ivSelect, android.widget.LinearLayout llytSelected, androidx.recyclerview.widget.RecyclerView recyclerViewSelected, android.widget.TextView tvSelect, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.ivSelect = ivSelect;
    this.llytSelected = llytSelected;
    this.recyclerViewSelected = recyclerViewSelected;
    this.tvSelect = tvSelect;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivtyVideoGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtyVideoGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivtyVideoGalleryBinding)inflateInternal(inflater, R.layout.activty_video_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivtyVideoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtyVideoGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivtyVideoGalleryBinding)inflateInternal(inflater, R.layout.activty_video_gallery, null, false, component);
  }

  public static ActivtyVideoGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtyVideoGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivtyVideoGalleryBinding)bind(component, view, R.layout.activty_video_gallery);
  }
}
