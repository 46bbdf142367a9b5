package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutGiftHonorWallSmallWindowBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEmptyView;

  @NonNull
  public final android.widget.FrameLayout flGiftContent;

  protected LayoutGiftHonorWallSmallWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clEmptyView, android.widget.FrameLayout flGiftContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyView = clEmptyView;
    this.flGiftContent = flGiftContent;
  }

  @NonNull
  public static LayoutGiftHonorWallSmallWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftHonorWallSmallWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutGiftHonorWallSmallWindowBinding)inflateInternal(inflater, R.layout.layout_gift_honor_wall_small_window, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftHonorWallSmallWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftHonorWallSmallWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutGiftHonorWallSmallWindowBinding)inflateInternal(inflater, R.layout.layout_gift_honor_wall_small_window, null, false, component);
  }

  public static LayoutGiftHonorWallSmallWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftHonorWallSmallWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGiftHonorWallSmallWindowBinding)bind(component, view, R.layout.layout_gift_honor_wall_small_window);
  }
}
