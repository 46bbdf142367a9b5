/*
 * Declares the binding type for the live anchor layout and exposes its four views: the CardView,
 * an inner ConstraintLayout named root, and the party info and video wrap layouts. Static inflate
 * and bind overloads supply DataBindingUtil's default component when none is passed. They then
 * delegate to ViewDataBinding, which creates the concrete binding for layout_live_anchor.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.party.view.PartyInfoWrapLayout;
import com.jalmezo.chat.party.view.PartyVideoWrapLayout;
import com.jalmezo.nim.R;

public abstract class LayoutLiveAnchorBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Named root but filled from child slot 1 in the concrete binding; the layout's top view is the
   * CardView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PartyInfoWrapLayout viewPartyInfoLayout;

  @NonNull
  public final PartyVideoWrapLayout viewPartyVideoLayout;

  /**
   * Takes the views in alphabetical field order; the concrete subclass decides which mapped slot
   * feeds each parameter.
   */
  public LayoutLiveAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout root, PartyInfoWrapLayout viewPartyInfoLayout,
      PartyVideoWrapLayout viewPartyVideoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.root = root;
    this.viewPartyInfoLayout = viewPartyInfoLayout;
    this.viewPartyVideoLayout = viewPartyVideoLayout;
  }

  @NonNull
  public static LayoutLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LayoutLiveAnchorBinding>inflateInternal(inflater, R.layout.layout_live_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveAnchorBinding>inflateInternal(inflater, R.layout.layout_live_anchor, null, false, component);
  }

  public static LayoutLiveAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by the layout ID and casts it to this
    // type.
    return (LayoutLiveAnchorBinding)bind(component, view, R.layout.layout_live_anchor);
  }
}
