/*
 * Abstract binding for the audience room layout, holding fourteen final view references such as
 * background image layers, info and video wrapper layouts, seat mask layers and a voice list, plus
 * one bindable click listener. The constructor stores each view exactly in parameter order, and an
 * implementing subclass supplies setClick. Each inflate overload ends in inflateInternal with this
 * layout's fixed id, and bind wraps an existing view. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.party.blockme.PartyBlockMeAudienceMainView;
import com.jalmezo.chat.party.view.CMPartyVoiceListView;
import com.jalmezo.chat.party.view.PartyAudienceWrapVideoLayout;
import com.jalmezo.chat.party.view.PartyInfoWrapLayout;
import com.jalmezo.chat.party.view.PartySeatChatMaskLayout;
import com.jalmezo.chat.party.view.SeatAnimMaskLayout;
import com.jalmezo.commonmodule.widget.RawPagImageView;

public abstract class FragmentLiveRoomAudienceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBgGif;

  @NonNull
  public final RawPagImageView imgBgPag;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final PartyBlockMeAudienceMainView partyAuditBlockMeContainer;

  @NonNull
  public final CMPartyVoiceListView partyAuditRoomContainer;

  @NonNull
  public final PartySeatChatMaskLayout partySeatChatMaskLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SeatAnimMaskLayout seatAnimMaskLayout;

  @NonNull
  public final View statusBar;

  @NonNull
  public final PartyAudienceWrapVideoLayout viewPartyAudienceVideoLayout;

  @NonNull
  public final PartyInfoWrapLayout viewPartyInfoLayout;

  /**
   * Holds the listener set through setClick; it is protected so the implementing subclass can
   * store it and read it when binding.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The implementing subclass must pass views in this exact parameter order, since each one is
   * assigned to the field of the same name.
   */
  public FragmentLiveRoomAudienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomLayout, CardView cardView, ImageView imgBg,
      ImageView imgBgGif, RawPagImageView imgBgPag, ConstraintLayout infoLayout,
      PartyBlockMeAudienceMainView partyAuditBlockMeContainer,
      CMPartyVoiceListView partyAuditRoomContainer,
      PartySeatChatMaskLayout partySeatChatMaskLayout, ConstraintLayout rootView,
      SeatAnimMaskLayout seatAnimMaskLayout, View statusBar,
      PartyAudienceWrapVideoLayout viewPartyAudienceVideoLayout,
      PartyInfoWrapLayout viewPartyInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.imgBg = imgBg;
    this.imgBgGif = imgBgGif;
    this.imgBgPag = imgBgPag;
    this.infoLayout = infoLayout;
    this.partyAuditBlockMeContainer = partyAuditBlockMeContainer;
    this.partyAuditRoomContainer = partyAuditRoomContainer;
    this.partySeatChatMaskLayout = partySeatChatMaskLayout;
    this.rootView = rootView;
    this.seatAnimMaskLayout = seatAnimMaskLayout;
    this.statusBar = statusBar;
    this.viewPartyAudienceVideoLayout = viewPartyAudienceVideoLayout;
    this.viewPartyInfoLayout = viewPartyInfoLayout;
  }

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored listener as it is, which is null until a listener has been set.
    return mClick;
  }

  /**
   * The implementing subclass decides how a new listener reaches the views; this class only reads
   * it back through getClick.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @NonNull
  public static FragmentLiveRoomAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRoomAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the returned root
    // to a container.
    return ViewDataBinding.<FragmentLiveRoomAudienceBinding>inflateInternal(inflater, com.jalmezo.nim.R.layout.fragment_live_room_audience, null, false, component);
  }

  @NonNull
  public static FragmentLiveRoomAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveRoomAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRoomAudienceBinding>inflateInternal(inflater, com.jalmezo.nim.R.layout.fragment_live_room_audience, root, attachToRoot, component);
  }

  public static FragmentLiveRoomAudienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRoomAudienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout id and casts the result to this
    // type.
    return (FragmentLiveRoomAudienceBinding)bind(component, view, com.jalmezo.nim.R.layout.fragment_live_room_audience);
  }
}
