/*
 * Holds typed references to eight views of the item_agent_top_up_goods layout. It also offers
 * static factories that either inflate that layout or attach to a view that already exists. The
 * inflate overloads without a component pass the default component to the overloads that take one,
 * and those call inflateInternal with the layout id. bind works the same way through the base
 * class bind, whose result is cast to this type.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.widget.NextFontView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ItemAgentTopUpGoodsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView clHead;

  @NonNull
  public final CircleImageView clrCountry;

  @NonNull
  public final NextFontView imgLink;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llWhatsApp;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUserPhoneNum;

  /**
   * Subclasses call this with the views they found. The local field count goes to the superclass,
   * which sizes its observed-field tracking with it.
   */
  public ItemAgentTopUpGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView clHead, CircleImageView clrCountry, NextFontView imgLink, View line,
      LinearLayout llWhatsApp, TextView tvUserId, TextView tvUserNickname, TextView tvUserPhoneNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.clrCountry = clrCountry;
    this.imgLink = imgLink;
    this.line = line;
    this.llWhatsApp = llWhatsApp;
    this.tvUserId = tvUserId;
    this.tvUserNickname = tvUserNickname;
    this.tvUserPhoneNum = tvUserPhoneNum;
  }

  @NonNull
  public static ItemAgentTopUpGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemAgentTopUpGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAgentTopUpGoodsBinding>inflateInternal(inflater, R.layout.item_agent_top_up_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAgentTopUpGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemAgentTopUpGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemAgentTopUpGoodsBinding>inflateInternal(inflater, R.layout.item_agent_top_up_goods, null, false, component);
  }

  public static ItemAgentTopUpGoodsBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated item_agent_top_up_goods layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemAgentTopUpGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (ItemAgentTopUpGoodsBinding)bind(component, view, R.layout.item_agent_top_up_goods);
  }
}
