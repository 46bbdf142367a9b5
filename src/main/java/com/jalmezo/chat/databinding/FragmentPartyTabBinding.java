/*
 * Keeps typed references to the fourteen views of a tabbed screen layout: a status bar, a top bar
 * with a TabLayout, a HomeViewPager, and several image, text and container views. Static factories
 * either inflate the layout or attach to a root that is already inflated. Every overload ends in a
 * call that passes one shared layout id. Overloads without a component argument use
 * DataBindingUtil's default component. The constructor only stores views that a subclass has
 * already looked up.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.jalmezo.commonmodule.widget.CustomStatusBar;
import com.jalmezo.commonmodule.widget.viewpager.HomeViewPager;

public abstract class FragmentPartyTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbumRank;

  @NonNull
  public final ImageView ivBlock;

  /**
   * ivBlockBg is a ConstraintLayout, not an ImageView.
   */
  @NonNull
  public final ConstraintLayout ivBlockBg;

  @NonNull
  public final ImageView ivBlockDiamond;

  @NonNull
  public final ImageView ivBlockTipUp;

  /**
   * Holds the layout's root view, which the subclass fills from slot 0 of its mapped views.
   */
  @NonNull
  public final ConstraintLayout partyRootView;

  @NonNull
  public final ImageView rankIvLayout;

  @NonNull
  public final CustomStatusBar statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvBlockTip;

  @NonNull
  public final ConstraintLayout viewBlockTip;

  @NonNull
  public final View viewTouch;

  @NonNull
  public final HomeViewPager viewpager;

  /**
   * Four ConstraintLayout parameters and five ImageView parameters share types, so reordering any
   * of them still compiles and silently swaps the views behind the fields. The subclass passes 0
   * observed fields.
   */
  public FragmentPartyTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbumRank, ImageView ivBlock, ConstraintLayout ivBlockBg, ImageView ivBlockDiamond,
      ImageView ivBlockTipUp, ConstraintLayout partyRootView, ImageView rankIvLayout,
      CustomStatusBar statusBar, TabLayout tabLayout, ConstraintLayout topBar,
      TextView tvBlockTip, ConstraintLayout viewBlockTip, View viewTouch,
      HomeViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumRank = ivAlbumRank;
    this.ivBlock = ivBlock;
    this.ivBlockBg = ivBlockBg;
    this.ivBlockDiamond = ivBlockDiamond;
    this.ivBlockTipUp = ivBlockTipUp;
    this.partyRootView = partyRootView;
    this.rankIvLayout = rankIvLayout;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.tvBlockTip = tvBlockTip;
    this.viewBlockTip = viewBlockTip;
    this.viewTouch = viewTouch;
    this.viewpager = viewpager;
  }

  /**
   * With a parent, the root's layout parameters are resolved against it, and attachToRoot true
   * also adds the view to that parent.
   */
  @NonNull
  public static FragmentPartyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes are not applied yet.
   */
  @NonNull
  public static FragmentPartyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPartyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this call. Its constant must match the one in bind below, or bind
    // would look up a different layout.
    return ViewDataBinding.<FragmentPartyTabBinding>inflateInternal(inflater, 2131559061, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPartyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPartyTabBinding>inflateInternal(inflater, 2131559061, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of creating a new one.
   */
  public static FragmentPartyTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartyTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, and the cast relies on the lookup by layout id
    // returning this binding type.
    return (FragmentPartyTabBinding)bind(component, view, 2131559061);
  }
}
