package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGroupVisitorTipMomentItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgMomentPic;

  @NonNull
  public final android.widget.FrameLayout imgMomentPic2;

  @NonNull
  public final android.widget.ImageView imgMomentVideoSwitch;

  @NonNull
  public final android.widget.RelativeLayout rootView;

  protected ItemGroupVisitorTipMomentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgMomentPic, android.widget.FrameLayout imgMomentPic2, android.widget.ImageView imgMomentVideoSwitch, android.widget.RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMomentPic = imgMomentPic;
    this.imgMomentPic2 = imgMomentPic2;
    this.imgMomentVideoSwitch = imgMomentVideoSwitch;
    this.rootView = rootView;
  }

  @NonNull
  public static ItemGroupVisitorTipMomentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupVisitorTipMomentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGroupVisitorTipMomentItemBinding)inflateInternal(inflater, R.layout.item_group_visitor_tip_moment_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupVisitorTipMomentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupVisitorTipMomentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemGroupVisitorTipMomentItemBinding)inflateInternal(inflater, R.layout.item_group_visitor_tip_moment_item, null, false, component);
  }

  public static ItemGroupVisitorTipMomentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupVisitorTipMomentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupVisitorTipMomentItemBinding)bind(component, view, R.layout.item_group_visitor_tip_moment_item);
  }
}
