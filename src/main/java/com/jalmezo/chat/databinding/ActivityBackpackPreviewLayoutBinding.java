package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBackpackPreviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBackpackPreview;

  @NonNull
  public final com.jalmezo.commonmodule.databinding.ItemSpecialEffectEnterBinding llSpecialEffectsContent;

  @NonNull
  public final android.view.View statusBar;

  protected ActivityBackpackPreviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBackpackPreview, com.jalmezo.commonmodule.databinding.ItemSpecialEffectEnterBinding llSpecialEffectsContent, android.view.View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackpackPreview = ivBackpackPreview;
    this.llSpecialEffectsContent = llSpecialEffectsContent;
    this.statusBar = statusBar;
  }

  @NonNull
  public static ActivityBackpackPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackpackPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBackpackPreviewLayoutBinding)inflateInternal(inflater, R.layout.activity_backpack_preview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackpackPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackpackPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityBackpackPreviewLayoutBinding)inflateInternal(inflater, R.layout.activity_backpack_preview_layout, null, false, component);
  }

  public static ActivityBackpackPreviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackpackPreviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBackpackPreviewLayoutBinding)bind(component, view, R.layout.activity_backpack_preview_layout);
  }
}
