/*
 * Typed holder for one seat-frame item view tree. It exposes the root ConstraintLayout and five
 * child views as public final fields, and offers static factories that either inflate a new tree
 * or wrap an existing one. Each factory ends in a ViewDataBinding helper that receives the same
 * fixed layout id, and the result is cast to this type. The overloads without a component pick
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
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

import com.jalmezo.commonmodule.widget.SVIPLevel;

public abstract class ItemSvipSeatFrameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnSeatFrameCell;

  @NonNull
  public final ImageView ivSVipMicFly;

  @NonNull
  public final ImageView ivSeatFrameBg;

  @NonNull
  public final ImageView ivSeatFrameOK;

  @NonNull
  public final ImageView ivSeatLock;

  @NonNull
  public final SVIPLevel ivSvip;

  /**
   * Stores each view exactly as passed. The parameters follow field-name order rather than
   * position in the layout, so a caller must pass the views in this order.
   */
  public ItemSvipSeatFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnSeatFrameCell, ImageView ivSVipMicFly, ImageView ivSeatFrameBg,
      ImageView ivSeatFrameOK, ImageView ivSeatLock, SVIPLevel ivSvip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeatFrameCell = btnSeatFrameCell;
    this.ivSVipMicFly = ivSVipMicFly;
    this.ivSeatFrameBg = ivSeatFrameBg;
    this.ivSeatFrameOK = ivSeatFrameOK;
    this.ivSeatLock = ivSeatLock;
    this.ivSvip = ivSvip;
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default binding component.
   */
  public static ItemSvipSeatFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSvipSeatFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSvipSeatFrameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Both the bind and inflate paths pass the same fixed layout id. If it changes in one factory
    // it must change in all of them, or binding and inflating would disagree on the layout.
    return (ItemSvipSeatFrameBinding)bind(component, view, 2131559327);
  }

  @Deprecated
  @NonNull
  public static ItemSvipSeatFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null, as with LayoutInflater; otherwise root
    // only supplies layout params.
    return (ItemSvipSeatFrameBinding)inflateInternal(inflater, 2131559327, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSvipSeatFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSvipSeatFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is left unattached and its root gets no
    // parent layout params.
    return (ItemSvipSeatFrameBinding)inflateInternal(inflater, 2131559327, null, false, component);
  }
}
