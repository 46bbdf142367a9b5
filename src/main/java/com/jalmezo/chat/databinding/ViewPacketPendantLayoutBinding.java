/*
 * Declares the fields of a packet pendant layout: two custom views, a root container, and the
 * binding of an included reward-box pendant layout. The included layout is exposed as a binding
 * object rather than as a view. Creation goes through bind or inflate overloads that all end at
 * the base class with layout id 2131559778. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.redpacket.VipRedPacketPendent;
import com.jalmezo.chat.singleLive.view.BigWinPacketView;

public abstract class ViewPacketPendantLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BigWinPacketView bigWinPacket;

  @NonNull
  public final VipRedPacketPendent redPacketView;

  /**
   * A nested binding, so callers reach the included layout's views through its own fields.
   */
  @NonNull
  public final ViewLiveRewardBoxPendantBinding rewardBoxPendantLayout;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores the views and the nested binding that the subclass has already found and cast.
   */
  public ViewPacketPendantLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BigWinPacketView bigWinPacket, VipRedPacketPendent redPacketView,
      ViewLiveRewardBoxPendantBinding rewardBoxPendantLayout, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigWinPacket = bigWinPacket;
    this.redPacketView = redPacketView;
    this.rewardBoxPendantLayout = rewardBoxPendantLayout;
    this.rootView = rootView;
  }

  /**
   * Wraps an existing view tree; it does not inflate one.
   */
  public static ViewPacketPendantLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params, and with attachToRoot true the inflated tree is also added
   * to it.
   */
  @NonNull
  public static ViewPacketPendantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPacketPendantLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewPacketPendantLayoutBinding)bind(component, view, 2131559778);
  }

  @Deprecated
  @NonNull
  public static ViewPacketPendantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewPacketPendantLayoutBinding)inflateInternal(inflater, 2131559778, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so no parent layout params are applied.
   */
  @NonNull
  public static ViewPacketPendantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPacketPendantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewPacketPendantLayoutBinding)inflateInternal(inflater, 2131559778, null, false, component);
  }
}
