package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLiveRoomBannerBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.dialog.beauty.MakeUpViewPagerIndicator indicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected LayoutLiveRoomBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.dialog.beauty.MakeUpViewPagerIndicator indicator, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutLiveRoomBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveRoomBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLiveRoomBannerBinding)inflateInternal(inflater, R.layout.layout_live_room_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveRoomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveRoomBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutLiveRoomBannerBinding)inflateInternal(inflater, R.layout.layout_live_room_banner, null, false, component);
  }

  public static LayoutLiveRoomBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveRoomBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLiveRoomBannerBinding)bind(component, view, R.layout.layout_live_room_banner);
  }
}
