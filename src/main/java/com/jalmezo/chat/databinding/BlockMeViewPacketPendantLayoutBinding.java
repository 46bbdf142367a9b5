/*
 * Holds references to a packet pendant layout: a BlockMeBigWinPacketView, the binding of an
 * included reward-box layout and the root ConstraintLayout. The short bind and inflate overloads
 * add DataBindingUtil's default component and forward to deprecated overloads. Those pass one
 * fixed layout resource id to ViewDataBinding and cast the result. The included part is reached
 * through rewardBoxPendantLayout as a binding object rather than as a plain view.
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

import com.jalmezo.chat.party.blockme.BlockMeBigWinPacketView;

public abstract class BlockMeViewPacketPendantLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BlockMeBigWinPacketView bigWinPacket;

  @NonNull
  public final ViewLiveroomRewardBoxBinding rewardBoxPendantLayout;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * rewardBoxPendantLayout is a child binding, not a View; its own getRoot gives the included
   * layout's root view.
   */
  public BlockMeViewPacketPendantLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlockMeBigWinPacketView bigWinPacket,
      ViewLiveroomRewardBoxBinding rewardBoxPendantLayout, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigWinPacket = bigWinPacket;
    this.rewardBoxPendantLayout = rewardBoxPendantLayout;
    this.rootView = rootView;
  }

  public static BlockMeViewPacketPendantLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlockMeViewPacketPendantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockMeViewPacketPendantLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree already inflated from this layout; the layout id lets the binding mapper choose
    // the concrete class.
    return (BlockMeViewPacketPendantLayoutBinding)bind(component, view, 2131558702);
  }

  @Deprecated
  @NonNull
  public static BlockMeViewPacketPendantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; root still provides
    // layout params when it is false.
    return (BlockMeViewPacketPendantLayoutBinding)inflateInternal(inflater, 2131558702, root, attachToRoot, component);
  }

  @NonNull
  public static BlockMeViewPacketPendantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockMeViewPacketPendantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no container layout params and is not attached.
    return (BlockMeViewPacketPendantLayoutBinding)inflateInternal(inflater, 2131558702, null, false, component);
  }
}
