/*
 * Holds direct references to four views of a packet layout (a countdown text, an icon image, an
 * animated image view and the root ConstraintLayout) and offers static ways to bind or inflate
 * that layout. The short overloads only add DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass a single fixed layout resource id to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type. A concrete subclass supplies the views through
 * the constructor.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CMStrokeTextView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;

public abstract class BlockMeViewPacketLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CMStrokeTextView countDownTime;

  @NonNull
  public final ImageView ivPacketIcon;

  @NonNull
  public final RawPagSmallImageView pagPacket;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the superclass how
   * many observable fields the subclass will track, which sizes its listener table.
   */
  public BlockMeViewPacketLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CMStrokeTextView countDownTime, ImageView ivPacketIcon, RawPagSmallImageView pagPacket,
      ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownTime = countDownTime;
    this.ivPacketIcon = ivPacketIcon;
    this.pagPacket = pagPacket;
    this.rootView = rootView;
  }

  public static BlockMeViewPacketLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlockMeViewPacketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockMeViewPacketLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree already inflated from this layout; the layout id is what the binding
    // mapper uses to pick the concrete class to build.
    return (BlockMeViewPacketLayoutBinding)bind(component, view, 2131558701);
  }

  @Deprecated
  @NonNull
  public static BlockMeViewPacketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; when it is false, root
    // still supplies layout params to the inflated view.
    return (BlockMeViewPacketLayoutBinding)inflateInternal(inflater, 2131558701, root, attachToRoot, component);
  }

  @NonNull
  public static BlockMeViewPacketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockMeViewPacketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return (BlockMeViewPacketLayoutBinding)inflateInternal(inflater, 2131558701, null, false, component);
  }
}
