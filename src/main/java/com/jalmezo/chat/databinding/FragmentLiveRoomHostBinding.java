/*
 * Declares an abstract ViewDataBinding for a layout whose root is a ClearScreenLayout and which
 * includes a LayoutLiveAnchorBinding, exposing its views as final fields and a bindable click
 * listener. The static inflate and bind methods create or attach an instance, and the subclass
 * FragmentLiveRoomHostBindingImpl supplies setClick and the binding logic.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.party.blockme.PartyBlockMeHostMainView;
import com.jalmezo.chat.party.view.CMPartyVoiceListView;
import com.jalmezo.chat.party.view.PartySeatChatMaskLayout;
import com.jalmezo.chat.party.view.SeatAnimMaskLayout;
import com.jalmezo.commonmodule.widget.ClearScreenLayout;
import com.jalmezo.commonmodule.widget.RawPagImageView;

public abstract class FragmentLiveRoomHostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomLayout;

  /**
   * This is the binding of an included layout, not a view; the views inside that layout are
   * reached through it.
   */
  @NonNull
  public final LayoutLiveAnchorBinding container;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBgGif;

  @NonNull
  public final RawPagImageView imgBgPag;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final PartyBlockMeHostMainView llBlockMeContent;

  @NonNull
  public final CMPartyVoiceListView partyAuditRoomContainer;

  @NonNull
  public final PartySeatChatMaskLayout partySeatChatMaskLayout;

  @NonNull
  public final ClearScreenLayout rootView;

  @NonNull
  public final SeatAnimMaskLayout seatAnimMaskLayout;

  @NonNull
  public final View statusBar;

  @Bindable
  protected View.OnClickListener mClick;

  public FragmentLiveRoomHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomLayout, LayoutLiveAnchorBinding container, ImageView imgBg,
      ImageView imgBgGif, RawPagImageView imgBgPag, ConstraintLayout infoLayout,
      PartyBlockMeHostMainView llBlockMeContent, CMPartyVoiceListView partyAuditRoomContainer,
      PartySeatChatMaskLayout partySeatChatMaskLayout, ClearScreenLayout rootView,
      SeatAnimMaskLayout seatAnimMaskLayout, View statusBar) {
    // _localFieldCount tells ViewDataBinding how many observable slots to track; the subclass
    // passes 1, for container.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.imgBg = imgBg;
    this.imgBgGif = imgBgGif;
    this.imgBgPag = imgBgPag;
    this.infoLayout = infoLayout;
    this.llBlockMeContent = llBlockMeContent;
    this.partyAuditRoomContainer = partyAuditRoomContainer;
    this.partySeatChatMaskLayout = partySeatChatMaskLayout;
    this.rootView = rootView;
    this.seatAnimMaskLayout = seatAnimMaskLayout;
    this.statusBar = statusBar;
  }

  /**
   * Abstract, so the subclass decides what storing a new listener triggers.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters, and the new view is not added to it.
   */
  @NonNull
  public static FragmentLiveRoomHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRoomHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, inflating this class's layout and returning it typed as
    // FragmentLiveRoomHostBinding.
    return ViewDataBinding.<FragmentLiveRoomHostBinding>inflateInternal(inflater, 2131559038, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentLiveRoomHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRoomHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRoomHostBinding>inflateInternal(inflater, 2131559038, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentLiveRoomHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRoomHostBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate; the cast narrows the library's generic return type to
    // this class.
    return (FragmentLiveRoomHostBinding)bind(component, view, 2131559038);
  }
}
