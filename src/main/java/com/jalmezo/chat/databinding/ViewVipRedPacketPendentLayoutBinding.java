/*
 * Declares the typed view fields of a layout holding a small animated-image view, a
 * ConstraintLayout and two text views, on top of the data binding base class. The non-deprecated
 * inflate and bind methods only add the default binding component and forward to the deprecated
 * overloads. Those hand the layout id to ViewDataBinding, which picks the concrete subclass that
 * fills these fields. Each field is final and set once in the constructor.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.RawPagSmallImageView;

/**
 * Abstract, so instances come only from the ViewDataBinding lookup below, not from direct
 * construction.
 */
public abstract class ViewVipRedPacketPendentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RawPagSmallImageView pagBg;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountDownTime;

  /**
   * The base constructor runs first, so the view fields are still unset while it executes.
   */
  public ViewVipRedPacketPendentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RawPagSmallImageView pagBg, ConstraintLayout rootView, TextView tvCount,
      TextView tvCountDownTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagBg = pagBg;
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvCountDownTime = tvCountDownTime;
  }

  @NonNull
  public static ViewVipRedPacketPendentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component may be null when none has been set, and the overloads accept that.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVipRedPacketPendentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewVipRedPacketPendentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVipRedPacketPendentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The same numeric id appears in all three overloads; changing one without the others would
    // bind against a different layout.
    return ViewDataBinding.<ViewVipRedPacketPendentLayoutBinding>inflateInternal(inflater, 2131559794, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewVipRedPacketPendentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewVipRedPacketPendentLayoutBinding>inflateInternal(inflater, 2131559794, null, false, component);
  }

  @Deprecated
  public static ViewVipRedPacketPendentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for that view belongs to this layout; a mismatch throws
    // ClassCastException.
    return (ViewVipRedPacketPendentLayoutBinding)bind(component, view, 2131559794);
  }
}
