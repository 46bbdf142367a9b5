package com.jalmezo.module_dialog.databinding;

import com.jalmezo.module_dialog.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOpenPacketListBinding extends ViewDataBinding {
  @NonNull
  public final com.jalmezo.commonmodule.widget.roundview.CircleImageView countryNameView;

  @NonNull
  public final android.widget.ImageView ivHeadImg;

  @NonNull
  public final android.widget.LinearLayout levelView;

  @NonNull
  public final android.widget.LinearLayout luckiestView;

  @NonNull
  public final android.widget.TextView nationalFlagView;

  @NonNull
  public final android.widget.TextView rootLayout;

  @NonNull
  public final android.widget.TextView tvGetDiamonds;

  @NonNull
  public final com.jalmezo.commonmodule.widget.VipDrawable usernameView;

  @Bindable
  protected java.lang.Object mUserReceive;

  protected ItemOpenPacketListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalmezo.commonmodule.widget.roundview.CircleImageView countryNameView, android.widget.ImageView ivHeadImg, android.widget.LinearLayout levelView, android.widget.LinearLayout luckiestView, android.widget.TextView nationalFlagView, android.widget.TextView rootLayout, android.widget.TextView tvGetDiamonds, com.jalmezo.commonmodule.widget.VipDrawable usernameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryNameView = countryNameView;
    this.ivHeadImg = ivHeadImg;
    this.levelView = levelView;
    this.luckiestView = luckiestView;
    this.nationalFlagView = nationalFlagView;
    this.rootLayout = rootLayout;
    this.tvGetDiamonds = tvGetDiamonds;
    this.usernameView = usernameView;
  }

  public abstract void setUserReceive(@Nullable java.lang.Object userReceive);

  @Nullable
  public java.lang.Object getUserReceive() {
    return mUserReceive;
  }

  @NonNull
  public static ItemOpenPacketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenPacketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOpenPacketListBinding)inflateInternal(inflater, R.layout.item_open_packet_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenPacketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenPacketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemOpenPacketListBinding)inflateInternal(inflater, R.layout.item_open_packet_list, null, false, component);
  }

  public static ItemOpenPacketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenPacketListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOpenPacketListBinding)bind(component, view, R.layout.item_open_packet_list);
  }
}
